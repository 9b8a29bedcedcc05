package app.soltatia.injection.module

import dagger.Module

/**
 * Empty module with no bindings yet.
 */
@Module
interface WorkerModule
