package app.soltatia.injection.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.MustBeDocumented

/**
 * Custom scoping annotation that tells Dagger the lifecycle of an instance
 */
@Scope @MustBeDocumented @Retention(RUNTIME) annotation class ActivityScope
