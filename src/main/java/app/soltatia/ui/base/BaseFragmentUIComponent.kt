/*
 * Declares a fragment component's view model class, its parent view model class, its layout
 * resource and the store owner to use.
 */
package app.soltatia.ui.base

import androidx.lifecycle.ViewModelStoreOwner
import base.BaseViewModel

interface BaseFragmentUIComponent<VM: BaseViewModel, PVM: BaseViewModel> {
    fun getViewModelClass(): Class<*>
    fun getLayoutRes(): Int
    fun getParentViewModelClass(): Class<*>
    fun getViewModelStoreOwner(): ViewModelStoreOwner
}
