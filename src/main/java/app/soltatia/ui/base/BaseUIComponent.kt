/*
 * Declares a screen component's view model class and layout resource.
 */
package app.soltatia.ui.base

import base.BaseViewModel

interface BaseUIComponent<VM: BaseViewModel> {
    fun getViewModelClass(): Class<*>
    fun getLayoutRes(): Int
}
