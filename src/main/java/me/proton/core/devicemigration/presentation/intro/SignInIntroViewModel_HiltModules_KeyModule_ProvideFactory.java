/*
 * Dagger factory for KeyModule's constant true entry for SignInIntroViewModel. get() boxes the
 * value from provide(). create() returns one shared instance held in InstanceHolder, which the JVM
 * initializes on first access.
 */
package me.proton.core.devicemigration.presentation.intro;

import dagger.internal.Factory;

public final class SignInIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInIntroViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SignInIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
