// Stand-in for the tap handler of a library view that app/touch/ViewTouchListener.kt (kind 0) drives: the time of
// the last tap, whether a tap is pending, and the dispatch of a tap, left to an implementation.
package app.touch

abstract class DebouncedTapHandler {
    @JvmField
    var lastTapTime = 0L

    @JvmField
    var pending = false

    abstract fun dispatchTap()
}
