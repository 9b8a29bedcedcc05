package app.soltatia.injection.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier annotation for Facebook Auth Source
 */
@Qualifier @Retention(RUNTIME) annotation class FacebookAuthSource
