/*
 * Dagger factory supplying KeyModule's constant true for SignInToAnotherDeviceViewModel. get()
 * returns provide() boxed as a Boolean. create() hands out the single stateless instance kept in
 * InstanceHolder, which the JVM initializes on first access.
 */
package me.proton.core.devicemigration.presentation.settings;

import dagger.internal.Factory;

public final class SignInToAnotherDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInToAnotherDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInToAnotherDeviceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SignInToAnotherDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInToAnotherDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
