package app.soltatia.injection.module;

import dagger.Module;

/**
 * Binds the broadcast receivers' injectors, over the present
 * {@code BroadcastReceiverModule_…$…Subcomponent} interfaces named in the annotation.
 */
@Module(subcomponents = {})
public abstract class BroadcastReceiverModule {
}
