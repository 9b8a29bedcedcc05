/*
 * Base Dagger activity that sets a data-binding layout and obtains its view model in onCreate,
 * using getLayoutRes and getViewModelClass. The Dagger base injects fields during super.onCreate,
 * so viewModelFactory is ready when initBinding runs. It also offers a connectivity check that can
 * show a notice on the content view.
 */
package app.soltatia.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.soltatia.utils.NetworkUtil
import app.soltatia.utils.analytics.AnalyticsLogger
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import network.NetworkConnectionChecker
import base.BaseViewModel

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : DaggerAppCompatActivity(),
    BaseUIComponent<VM> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: VB? = null
    /**
     * Valid only between onCreate and onDestroy; reading it outside that span throws
     * NullPointerException.
     */
    val binding: VB
        get() = _binding!!
    protected lateinit var viewModel: VM

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var analyticsLogging: AnalyticsLogger

    private fun initBinding(layoutId: Int) {
        _binding = DataBindingUtil.setContentView(this, layoutId)
        // The cast is unchecked, so getViewModelClass must return the class that matches VM.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass() as Class<VM>)
    }

    fun isConnectedToInternet(isUserNOtificattion: Boolean = true): Boolean {
        val view = findViewById<View>(android.R.id.content)
        // A user notice is requested only when the caller asks for one and the content view was
        // found, because checkConnection needs that view to show it.
        return NetworkConnectionChecker.checkConnection(
            view, this, networkUtil,
            isUserNOtificattion && view != null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(getLayoutRes())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding so that views are not held after the activity is destroyed.
        _binding = null
    }
}
