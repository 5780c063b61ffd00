/*
 * Exposes KeyModule's constant true through Dagger's Factory interface; the static provide serves
 * callers without an instance.
 */
package me.proton.core.auth.presentation.viewmodel.signup;

import dagger.internal.Factory;

public final class RecoverySMSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoverySMSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each create call returns one shared stateless instance, built when the holder class is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoverySMSViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecoverySMSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverySMSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
