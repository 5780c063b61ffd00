/*
 * Exposes KeyModule's constant true as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide, and create() always returns one shared instance.
 */
package proton.android.authenticator.features.exports.passwords.presentation;

import dagger.internal.Factory;

public final class ExportsPasswordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExportsPasswordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExportsPasswordsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ExportsPasswordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportsPasswordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
