/*
 * Exposes KeyModule.provide as a Factory<Boolean>: get boxes the true value that provide returns,
 * and create always returns one shared instance.
 */
package me.proton.core.userrecovery.presentation.compose.viewmodel;

import dagger.internal.Factory;

public final class DeviceRecoveryDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceRecoveryDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceRecoveryDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE; JVM
   * class initialisation runs that only once.
   */
  private static final class InstanceHolder {
    private static final DeviceRecoveryDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceRecoveryDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
