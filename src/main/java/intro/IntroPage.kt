package intro

import androidx.annotation.DrawableRes

/** One page of the tutorial pager. */
class IntroPage {
    @DrawableRes
    var imageRes: Int = 0
    var type: PageType = PageType.DEFAULT
}
