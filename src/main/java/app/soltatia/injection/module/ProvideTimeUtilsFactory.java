package app.soltatia.injection.module;

import app.soltatia.utils.EmailLinkAuth;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Factory for EmailLinkAuth, obtained from ApiModule.provideAppUtils. It takes no dependencies.
 */
public final class ProvideTimeUtilsFactory implements Factory<EmailLinkAuth> {
  private final ApiModule module;

  public ProvideTimeUtilsFactory(ApiModule module) {
    this.module = module;
  }

  public static ProvideTimeUtilsFactory create(ApiModule module) {
    return new ProvideTimeUtilsFactory(module);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static EmailLinkAuth provideTimeUtils(ApiModule module) {
    return Preconditions.checkNotNull(module.provideAppUtils());
  }

  /**
   * Each call asks the module again. This class keeps no instance.
   */
  @Override
  public EmailLinkAuth get() {
    return provideTimeUtils(module);
  }
}
