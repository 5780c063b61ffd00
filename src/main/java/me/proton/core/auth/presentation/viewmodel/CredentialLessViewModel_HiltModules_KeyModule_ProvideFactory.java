/*
 * Presents CredentialLess KeyModule's constant as a Dagger Factory of Boolean. get delegates to
 * static provide, and create returns one shared instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class CredentialLessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CredentialLessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CredentialLessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first use by create, which builds INSTANCE lazily and once.
   */
  private static final class InstanceHolder {
    private static final CredentialLessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CredentialLessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
