package app.soltatia.injection.module;

import dagger.Module;

/**
 * Binds each activity's injector: one {@code @Binds @IntoMap @ClassKey} entry per screen, over the
 * present {@code ActivityBindingModule_Bind…$…Subcomponent} interfaces named in the annotation.
 */
@Module(subcomponents = {})
public abstract class ActivityBindingModule {
}
