/*
 * Adapts the confirm-password KeyModule constant to Dagger's Factory of Boolean. get boxes what
 * static provide returns, and create supplies the one shared factory object.
 */
package me.proton.core.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class ConfirmPasswordDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmPasswordDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmPasswordDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class on the first create call, so INSTANCE is built then, and only
   * once.
   */
  private static final class InstanceHolder {
    private static final ConfirmPasswordDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmPasswordDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
