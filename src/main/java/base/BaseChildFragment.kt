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
import connection.ConnectionChecker
import javax.inject.Inject

abstract class BaseChildFragment<VB : ViewDataBinding, VM : BaseViewModel, PVM : BaseViewModel>() : dagger.android.support.e_2(), BaseFragmentUIComponent<VM, PVM> {

    private var binding: VB? = null
    fun getBinding(): VB {
        // Throws if called outside the window between onCreateView and X0.
        return binding!!
    }

    protected lateinit var viewModel: BaseViewModel
    protected lateinit var parentViewModel: BaseViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var localRepository: AuthPreferences
    @Inject
    lateinit var networkUtil: NetworkUtil
    @Inject
    lateinit var analytics: AppsFlyerAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        viewModel = ViewModelProvider(this, viewModelFactory)[viewModelClass]
        // Uses getViewModelStoreOwner() so this child can share the parent ViewModel instead of
        // making its own.
        parentViewModel = ViewModelProvider(getViewModelStoreOwner(), viewModelFactory)[parentViewModelClass]
        return binding?.q()
    }

    override fun X0() {
        super.X0()
        // Clears the binding after super.X0() so no views stay referenced past this point.
        binding = null
    }

    fun checkConnection(): Boolean {
        // Throws once the binding is cleared.
        return ConnectionChecker.checkConnection(getBinding().q(), getBinding().q().context, networkUtil)
    }

    fun navigate(directions: NavDirections) {
        NavHostFragment.w0.c(this).N(directions)
    }
}
