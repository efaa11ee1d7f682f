// Stand-in for androidx.core's font file entry (weight, italic) that app/delegate/Wrapper.kt reads.
package font

class FontEntry(@JvmField val weight: Int, @JvmField val italic: Boolean)
