// Stand-in: obfuscated name of viewpager2's ViewPager2.OnPageChangeCallback (the base of androidx/viewpager2/adapter/b_2.kt),
// a real OnPageChangeCallback whose events go to the obfuscated a/b/c the subclass overrides.
package e2

import androidx.viewpager2.widget.ViewPager2

abstract class j_2 : ViewPager2.OnPageChangeCallback() {
    /** onPageScrollStateChanged */
    open fun a(state: Int) {}

    /** onPageScrolled */
    open fun b(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /** onPageSelected */
    open fun c(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) = a(state)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        b(position, positionOffset, positionOffsetPixels)

    override fun onPageSelected(position: Int) = c(position)
}
