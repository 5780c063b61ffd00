/*
 * Lets Dagger call KeyModule.provide through a Factory: get boxes its true result into a Boolean.
 * create always returns the same object, built once when InstanceHolder is first loaded, since the
 * holder class is not initialized before then.
 */
package me.proton.core.usersettings.presentation.viewmodel;

import dagger.internal.Factory;

public final class PasswordManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordManagementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PasswordManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
