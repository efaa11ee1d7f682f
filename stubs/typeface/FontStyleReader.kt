// Stand-in for androidx.core's font-style extractor (weight and italic of a font entry), as app/delegate/Wrapper.kt implements it.
package typeface

interface FontStyleReader {
    fun getWeight(font: Any?): Int
    fun isItalic(font: Any?): Boolean
}
