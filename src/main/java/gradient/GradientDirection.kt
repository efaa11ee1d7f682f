package gradient

/** The direction of GradientTextView's text gradient. */
enum class GradientDirection {
    START_TO_END,
    TOP_TO_BOTTOM
}
