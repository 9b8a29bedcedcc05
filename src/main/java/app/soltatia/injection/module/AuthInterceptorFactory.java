/*
 * Adapts ApiModule's interceptor method to Dagger's Factory contract: get() asks the AuthProvider
 * provider for an instance and passes it, with the module, to the static provideAuthInterceptor,
 * which calls the module and rejects a null result. The static create and provideAuthInterceptor
 * methods let the graph build the factory or the value directly.
 */
package app.soltatia.injection.module;

import app.soltatia.managers.auth.AuthProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Supplies the OkHttp Interceptor by passing the AuthProvider to ApiModule; a new interceptor is
 * built on every get().
 */
public final class AuthInterceptorFactory implements Factory<Interceptor> {
    private final ApiModule module;

    private final Provider<AuthProvider> provider;

    public AuthInterceptorFactory(ApiModule module, Provider<AuthProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AuthInterceptorFactory create(ApiModule module,
                                                Provider<AuthProvider> provider) {
        return new AuthInterceptorFactory(module, provider);
    }

    public static Interceptor provideAuthInterceptor(ApiModule instance, AuthProvider authProvider) {
        // A null from the module fails here with a NullPointerException rather than reaching
        // OkHttp.
        return (Interceptor) Preconditions.checkNotNull(instance.provideAuthInterceptor(authProvider));
    }

    @Override public Interceptor get() {
        return provideAuthInterceptor(module, provider.get());
    }
}
