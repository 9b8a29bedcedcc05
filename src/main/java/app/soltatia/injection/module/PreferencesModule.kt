/*
 * Provides two private SharedPreferences files as singletons. One is the default, unqualified
 * binding; the other is reached only through @Named("never_clear"). AuthPreferences is built on
 * top of them.
 */
package app.soltatia.injection.module

import android.content.Context
import android.content.SharedPreferences
import app.soltatia.data.local.AuthPreferences
import app.soltatia.injection.qualifiers.ApplicationContext
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class PreferencesModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("magic_mountain_preferences", Context.MODE_PRIVATE)


    /**
     * The name qualifier keeps this binding apart from the default one of the same type; injection
     * sites must use the exact same name string.
     */
    @Provides
    @Singleton
    @Named("never_clear")
    fun provideNeverClearPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("magic_mountain_never_clear_preferences", Context.MODE_PRIVATE)

    /**
     * AuthPreferences is constructed from the unqualified preferences file.
     */
    @Provides
    @Singleton
    fun providePrefsUtils(
        sharedPreferences: SharedPreferences,
        @Named("never_clear") neverClearSharedPreferences: SharedPreferences
    ): AuthPreferences = AuthPreferences(
        sharedPreferences
    )

}
