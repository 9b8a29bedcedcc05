/*
 * Builds a PurchaseManager from a Context, a CrashReporter, a UserStatusUseCase and a
 * CurrentUserUseCase. get() reads the four providers and passes their values, with the stored
 * AppModule, to the static provideWidget. That method calls the module's
 * provideWidgetPurchaseManager and throws NullPointerException on a null result. create and the
 * constructor take the providers in the module method's parameter order.
 */
package app.soltatia.injection.module;

import android.content.Context;

import app.soltatia.utils.CrashReporter;
import app.soltatia.widgets.PurchaseManager;
import usecases.user.CurrentUserUseCase;
import usecases.user.UserStatusUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideWidgetFactory implements Factory<PurchaseManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * utilProvider supplies the CrashReporter, firstProvider the UserStatusUseCase and
   * secondProvider the CurrentUserUseCase.
   */
  private final Provider<CrashReporter> utilProvider;

  private final Provider<UserStatusUseCase> firstProvider;

  private final Provider<CurrentUserUseCase> secondProvider;

  public ProvideWidgetFactory(AppModule module, Provider<Context> contextProvider,
      Provider<CrashReporter> utilProvider,
      Provider<UserStatusUseCase> firstProvider,
      Provider<CurrentUserUseCase> secondProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilProvider = utilProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PurchaseManager get() {
    // The argument order has to match the module's provideWidgetPurchaseManager: context, crash reporter, status
    // use case, current user use case. All four providers are read on every get().
    return provideWidget(module, contextProvider.get(), utilProvider.get(), firstProvider.get(), secondProvider.get());
  }

  public static ProvideWidgetFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<CrashReporter> utilProvider,
      Provider<UserStatusUseCase> firstProvider,
      Provider<CurrentUserUseCase> secondProvider) {
    return new ProvideWidgetFactory(module, contextProvider, utilProvider, firstProvider, secondProvider);
  }

  /**
   * Can be called with ready values instead of providers, and the null check on the module's
   * result still applies.
   */
  public static PurchaseManager provideWidget(AppModule instance, Context context,
      CrashReporter crashReporter, UserStatusUseCase statusUseCase,
      CurrentUserUseCase userUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetPurchaseManager(context, crashReporter, statusUseCase, userUseCase));
  }
}
