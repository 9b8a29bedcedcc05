package app.soltatia.injection.scope

import dagger.MapKey

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.MustBeDocumented

/**
 * Custom Dagger MapKey for view model injection
 */
@MapKey @MustBeDocumented @Retention(RUNTIME) @Target(FUNCTION) annotation class ViewModelKey
