/*
 * Exposes the constant true from LoginInputPasswordViewModel_HiltModules.KeyModule as a Dagger
 * Factory, and create() always returns one shared instance.
 */
package me.proton.core.auth.presentation.compose;

import dagger.internal.Factory;

public final class LoginInputPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginInputPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginInputPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so INSTANCE is built once and only
   * then.
   */
  private static final class InstanceHolder {
    private static final LoginInputPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginInputPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
