/*
 * Dagger-injected fragment base that hands out view models built by the injected factory and
 * scoped to this fragment, so repeated calls for one class return the same instance.
 */
package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.soltatia.utils.NetworkUtil
import javax.inject.Inject
import kotlin.reflect.KClass

open class BaseDaggerViewModelFragment : dagger.android.support.DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkUtil: NetworkUtil


    fun <T : ViewModel> getViewModel(clazz: KClass<T>): T {
        return ViewModelProvider(this, viewModelFactory)[clazz.java]
    }
}
