package app.soltatia.injection.module;

import dagger.Module;

/**
 * Binds each fragment's injector, over the present {@code FragmentBindingModule_…$…Subcomponent}
 * interfaces named in the annotation.
 */
@Module(subcomponents = {})
public abstract class FragmentBindingModule {
}
