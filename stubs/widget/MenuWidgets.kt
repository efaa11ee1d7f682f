// Stand-ins for appcompat's Toolbar menu callback and ActionMenuPresenter (its menu and callback), under the names
// app/delegate/Wrapper.kt uses.
package widget

import menu.MenuModel
import menu.PresenterCallback

interface ToolbarMenuListener : menu.BuilderCallback

abstract class OverflowMenuPresenter {
    var menu: MenuModel? = null
    var callback: PresenterCallback? = null
}
