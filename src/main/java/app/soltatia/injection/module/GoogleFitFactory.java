/*
 * Creates a GoogleFit client for Dagger by resolving an Android Context from the held provider and
 * passing it to AppModule.provideGoogleFit. The static provide method accepts a Context the caller
 * already has.
 */
package app.soltatia.injection.module;

import android.content.Context;

import com.prilero.healthkit.clients.GoogleFit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitFactory implements Factory<GoogleFit> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public GoogleFitFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GoogleFitFactory create(AppModule module, Provider<Context> contextProvider) {
    return new GoogleFitFactory(module, contextProvider);
  }

  public static GoogleFit provideGoogleFit(AppModule module, Context context) {
    // A null from provideGoogleFit causes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleFit(context));
  }

  @Override public GoogleFit get() {
    return provideGoogleFit(module, contextProvider.get());
  }
}
