package app.soltatia.injection.scope

import javax.inject.Scope

/**
 * Scoping annotation for instances that live as long as their fragment.
 */
@Scope @MustBeDocumented @Retention(AnnotationRetention.RUNTIME) annotation class FragmentScoped
