/*
 * Declares the app-wide Dagger graph as an injector for SoltaTiaApp, combining the listed modules.
 * The @Singleton annotation on the component makes every @Singleton provision in those modules
 * exist once per component instance.
 */
package app.soltatia.injection.component

import app.soltatia.SoltaTiaApp
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import app.soltatia.injection.module.*
import javax.inject.Singleton

/**
 * App-wide graph; the SoltaTiaApp instance is bound at creation so modules can inject it.
 */
@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ApiModule::class,
    PreferencesModule::class, DatabaseModule::class, DataSourceModule::class, DataSourceModule2::class,
    UseCaseModule::class, WorkerModule::class, ViewModelModule::class, ActivityBindingModule::class,
    FragmentBindingModule::class, BroadcastReceiverModule::class])
interface AppComponent:AndroidInjector<SoltaTiaApp> {

    @Component.Factory
    interface Factory:AndroidInjector.Factory<SoltaTiaApp> {
        override fun create(@BindsInstance  instance:SoltaTiaApp):AndroidInjector<SoltaTiaApp>
    }
}
