/*
 * Serves KeyModule's constant as a Dagger Factory of Boolean. get boxes the static provide result,
 * and create returns one shared instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class AddAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on the first create call, so INSTANCE is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final AddAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
