/*
 * Exposes SecondFactor KeyModule's constant as a Dagger Factory of Boolean. get forwards to static
 * provide and boxes it, and create returns one shared instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class SecondFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SecondFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SecondFactorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized on the first create call, so INSTANCE is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final SecondFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecondFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
