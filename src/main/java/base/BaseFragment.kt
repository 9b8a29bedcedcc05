package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * An injected fragment that gets its view models from the app's factory.
 */
open class BaseFragment : DaggerFragment() {

    /**
     * Dagger injects this when the fragment attaches. Calling getViewModel before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Scoped to this fragment, so repeated calls with the same class return the same instance. */
    fun <T : ViewModel> getViewModel(clazz: KClass<T>): T =
        ViewModelProvider(this, viewModelFactory).get(clazz.java)
}
