// Stand-ins for appcompat's MenuBuilder / SubMenuBuilder and the MenuBuilder.Callback / MenuPresenter.Callback
// interfaces, under the names app/delegate/Wrapper.kt uses.
package menu

import android.view.MenuItem

open class MenuModel {
    open fun close(allMenusAreClosing: Boolean) {}
}

abstract class SubMenuModel : MenuModel() {
    abstract fun getRootMenu(): MenuModel
}

interface BuilderCallback {
    fun onMenuItemSelected(menuBuilder: MenuModel?, menuItem: MenuItem?): Boolean
    fun onMenuModeChange(menuBuilder: MenuModel?)
}

interface PresenterCallback {
    fun onCloseMenu(menuBuilder: MenuModel?, allMenusAreClosing: Boolean)
    fun onOpenSubMenu(menuBuilder: MenuModel?): Boolean
}
