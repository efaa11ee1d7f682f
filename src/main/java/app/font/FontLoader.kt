package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (res/font) for the chart labels. */
object FontLoader {
    @JvmStatic
    fun getFont(fontId: Int, context: Context): Typeface? {
        return ResourcesCompat.getFont(context, fontId)
    }
}
