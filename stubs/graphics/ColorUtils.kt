// Stand-in: the colour helper app/shadow/ShadowRenderer.java calls, handed on to androidx.core's ColorUtils.
package graphics

object ColorUtils {
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha)
}
