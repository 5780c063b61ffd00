/*
 * Exposes the KeyModule flag for AccountSettingsViewModel through Dagger's Factory interface; get
 * and the static provide both delegate to KeyModule.provide.
 */
package me.proton.core.accountmanager.presentation.compose.viewmodel;

import dagger.internal.Factory;

public final class AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds the one stateless instance when create first touches this class,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
