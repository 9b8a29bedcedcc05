/*
 * Base for injected activities: Dagger fills the view-model factory and network helper, and
 * getViewModel builds view models with that factory, scoped to this activity so repeated calls
 * share one instance.
 */
package app.soltatia.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.soltatia.utils.NetworkUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.reflect.KClass

open class BaseAppCompatActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkUtil: NetworkUtil

    fun <T : ViewModel> getViewModel(clazz: KClass<T>) : T =
        ViewModelProvider(this, viewModelFactory).get(clazz.java)
}
