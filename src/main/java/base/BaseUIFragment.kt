/*
 * Generic base for data-bound dialog fragments injected by Dagger, holding one view model scoped
 * to the fragment and built by the injected factory. onCreateView inflates getLayoutRes and
 * resolves getViewModelClass, and getBinding works only between that call and onDestroyView.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.soltatia.ui.base.BaseUIComponent
import app.soltatia.utils.NetworkUtil
import app.soltatia.utils.analytics.AppsFlyerAnalytics
import javax.inject.Inject

abstract class BaseUIFragment<VB : ViewDataBinding, VM : BaseViewModel>() : dagger.android.support.DaggerDialogFragment(), BaseUIComponent<VM> {

    private var binding: VB? = null
    fun getBinding(): VB {
        // Throws if called before onCreateView or after onDestroyView clears the binding.
        return binding!!
    }

    /**
     * This is typed as BaseViewModel, not VM, so subclasses cast it to reach their own members.
     */
    protected lateinit var viewModel: BaseViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var analytics: AppsFlyerAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Because of the fragment scope, the same instance survives configuration changes for as
        // long as the fragment exists.
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass() as Class<BaseViewModel>]
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after super.onDestroyView() so the fragment keeps no view references past this
        // point.
        binding = null
    }
}
