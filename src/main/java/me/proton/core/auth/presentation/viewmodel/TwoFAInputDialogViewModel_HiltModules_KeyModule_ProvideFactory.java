/*
 * Wraps the two-factor dialog KeyModule's constant in a Dagger Factory of Boolean. get delegates
 * to static provide and boxes it, and create always hands back the same instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class TwoFAInputDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TwoFAInputDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TwoFAInputDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder, triggered by the first create call, builds INSTANCE
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final TwoFAInputDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFAInputDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
