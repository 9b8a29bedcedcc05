/*
 * Registers an injector factory for CheckActivitiesToAutoSyncWorker in a map keyed by class, so
 * looking up the worker's class returns its generated subcomponent's factory.
 */
package app.soltatia.injection.module

import dagger.Module

/**
 * Binds the worker's injector (wearables: the auto-sync check).
 */
@Module(subcomponents = [`WorkerModule_CheckActivitiesToAutoSyncWorker$CheckActivitiesToAutoSyncWorkerSubcomponent`::class])
interface WorkerModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.ClassKey(app.soltatia.managers.autosync.CheckActivitiesToAutoSyncWorker::class)
    fun bindCheckActivitiesToAutoSyncWorker(factory: `WorkerModule_CheckActivitiesToAutoSyncWorker$CheckActivitiesToAutoSyncWorkerSubcomponent`.Factory): dagger.android.AndroidInjector.Factory<*>
}
