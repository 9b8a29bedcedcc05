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

abstract class BaseUIFragment<VB : ViewDataBinding, VM : BaseViewModel>() : dagger.android.support.c_2(), BaseUIComponent<VM> {

    private var binding: VB? = null
    fun getBinding(): VB {
        // Throws if called before onCreateView or after X0 clears the binding.
        return binding!!
    }

    protected lateinit var viewModel: BaseViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var analytics: AppsFlyerAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false; the container only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Scoped to this fragment, so the ViewModel outlives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[viewModelClass]
        return binding?.q()
    }

    override fun X0() {
        super.X0()
        // Clears the binding after super.X0() so the fragment keeps no view references past this
        // point.
        binding = null
    }
}
