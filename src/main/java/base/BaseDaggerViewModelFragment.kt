package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.soltatia.utils.NetworkUtil
import javax.inject.Inject
import kotlin.reflect.KClass

open class BaseDaggerViewModelFragment : dagger.android.support.e_2() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkUtil: NetworkUtil


    fun getViewModel(clazz: KClass<out ViewModel>): ViewModel {
        // The fragment is the store owner, so the ViewModel lives as long as this fragment.
        return ViewModelProvider(this, viewModelFactory)[clazz.java]
    }
}
