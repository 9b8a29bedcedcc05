/*
 * Gives Dagger a Moshi instance by calling ApiModule.provideMoshi, which takes no arguments.
 */
package app.soltatia.injection.module;

import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

public final class MoshiFactory implements Factory<Moshi> {
  private final ApiModule module;

  public MoshiFactory(ApiModule module) {
    this.module = module;
  }

  public static MoshiFactory create(ApiModule module) {
    return new MoshiFactory(module);
  }

  public static Moshi provideMoshi(ApiModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMoshi());
  }

  @Override public Moshi get() {
    return provideMoshi(module);
  }
}
