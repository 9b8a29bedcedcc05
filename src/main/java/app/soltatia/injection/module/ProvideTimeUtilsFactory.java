package app.soltatia.injection.module;

import app.soltatia.utils.EmailLinkAuth;
import checks.NullChecker;

import dagger.internal.Factory;

/**
 * Factory for EmailLinkAuth, obtained from AppModule2.provideAppUtils. It takes no dependencies.
 */
public final class ProvideTimeUtilsFactory implements Factory<EmailLinkAuth> {
  private final AppModule2 module;

  public ProvideTimeUtilsFactory(AppModule2 module) {
    this.module = module;
  }

  public static ProvideTimeUtilsFactory create(AppModule2 module) {
    return new ProvideTimeUtilsFactory(module);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static EmailLinkAuth provideTimeUtils(AppModule2 module) {
    return NullChecker.checkNotNull(module.provideAppUtils());
  }

  /**
   * Each call asks the module again. This class keeps no instance.
   */
  @Override
  public EmailLinkAuth get() {
    return provideTimeUtils(module);
  }
}
