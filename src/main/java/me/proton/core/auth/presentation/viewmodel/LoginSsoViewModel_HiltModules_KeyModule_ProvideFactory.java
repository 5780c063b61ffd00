/*
 * Supplies LoginSso KeyModule's true value through a Dagger Factory of Boolean. get boxes the
 * static provide result, and create returns the single held instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class LoginSsoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginSsoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginSsoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final LoginSsoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginSsoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
