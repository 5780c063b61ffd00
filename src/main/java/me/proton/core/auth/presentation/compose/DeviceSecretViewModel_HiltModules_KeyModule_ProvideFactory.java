/*
 * Exposes the constant true from DeviceSecretViewModel_HiltModules.KeyModule as a Dagger Factory,
 * and create() always returns one shared instance.
 */
package me.proton.core.auth.presentation.compose;

import dagger.internal.Factory;

public final class DeviceSecretViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSecretViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSecretViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so INSTANCE is built once and only
   * then.
   */
  private static final class InstanceHolder {
    private static final DeviceSecretViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSecretViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
