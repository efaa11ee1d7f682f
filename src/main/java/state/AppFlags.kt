package state

/** App-wide flags set by the forms. firstWeightAdded: the first weight (the profile row) was saved in this run. */
object AppFlags {
    @JvmStatic
    var firstWeightAdded: Boolean = false
}
