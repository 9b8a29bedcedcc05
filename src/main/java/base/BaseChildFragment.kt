/*
 * Generic base for data-bound child fragments that get their dependencies from Dagger and own two
 * view models. One is scoped to the fragment; the other comes from the store owner returned by
 * getViewModelStoreOwner, so it can be shared with that owner. onCreateView inflates the layout
 * from getLayoutRes and resolves both view models, and the binding stays valid only until
 * onDestroyView clears it.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.soltatia.data.local.AuthPreferences
import app.soltatia.ui.base.BaseFragmentUIComponent
import app.soltatia.utils.NetworkUtil
import app.soltatia.utils.analytics.AppsFlyerAnalytics
import network.NetworkConnectionChecker as ConnectionChecker
import javax.inject.Inject

abstract class BaseChildFragment<VB : ViewDataBinding, VM : BaseViewModel, PVM : BaseViewModel>() : dagger.android.support.DaggerFragment(), BaseFragmentUIComponent<VM, PVM> {

    private var _binding: VB? = null
    // Throws if read outside the window between onCreateView and onDestroyView.
    val binding: VB get() = _binding!!

    protected lateinit var viewModel: VM
    protected lateinit var parentViewModel: PVM

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var localRepository: AuthPreferences
    @Inject
    lateinit var networkUtil: NetworkUtil
    @Inject
    lateinit var analytics: AppsFlyerAnalytics

    /**
     * The injected factory is already set here because DaggerFragment injects during attach, which
     * comes before view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass() as Class<VM>]
        @Suppress("UNCHECKED_CAST")
        parentViewModel = ViewModelProvider(getViewModelStoreOwner(), viewModelFactory)[getParentViewModelClass() as Class<PVM>]
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after super.onDestroyView() so no views stay referenced past this point.
        _binding = null
    }

    /**
     * This reads binding, so it must only be called while the view exists.
     */
    fun checkConnection(): Boolean {
        return ConnectionChecker.checkConnection(binding.root, binding.root.context, networkUtil)
    }

    fun navigate(directions: NavDirections) {
        NavHostFragment.findNavController(this).navigate(directions)
    }
}
