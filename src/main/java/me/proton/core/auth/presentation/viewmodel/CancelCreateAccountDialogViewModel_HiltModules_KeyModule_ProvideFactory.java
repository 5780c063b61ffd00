/*
 * Wraps the constant from the dialog's KeyModule in a Dagger Factory of Boolean. get delegates to
 * the static provide and boxes the result, and create hands back a single shared factory.
 */
package me.proton.core.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class CancelCreateAccountDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelCreateAccountDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelCreateAccountDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class initialization defers building INSTANCE until create is first called, and it
   * happens only once.
   */
  private static final class InstanceHolder {
    private static final CancelCreateAccountDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelCreateAccountDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
