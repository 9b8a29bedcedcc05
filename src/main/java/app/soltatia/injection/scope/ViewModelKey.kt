package app.soltatia.injection.scope

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.MustBeDocumented

/**
 * Custom Dagger MapKey for view model injection
 */
@MapKey @MustBeDocumented @Retention(RUNTIME) @Target(FUNCTION) annotation class ViewModelKey(val value: KClass<out ViewModel>)
