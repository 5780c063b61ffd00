/*
 * Makes TwoPassMode KeyModule's true value available as a Dagger Factory of Boolean. get boxes the
 * static provide result, and create returns one shared instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class TwoPassModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TwoPassModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TwoPassModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily, once, when create first initializes this holder.
   */
  private static final class InstanceHolder {
    private static final TwoPassModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoPassModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
