/*
 * Makes ChooseAddress KeyModule's true value available as a Dagger Factory of Boolean. get
 * forwards to static provide, and create always returns the one held instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder is first touched by create, lazily and a single time.
   */
  private static final class InstanceHolder {
    private static final ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
