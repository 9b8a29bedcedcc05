package app.soltatia.injection.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier annotation for Activity context
 */
@Qualifier @Retention(RUNTIME) annotation class ActivityContext
