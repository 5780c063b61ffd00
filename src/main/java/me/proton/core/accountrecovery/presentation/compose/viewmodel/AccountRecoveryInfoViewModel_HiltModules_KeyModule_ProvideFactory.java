/*
 * Wraps the KeyModule flag for AccountRecoveryInfoViewModel in Dagger's Factory interface; get and
 * the static provide both forward to KeyModule.provide.
 */
package me.proton.core.accountrecovery.presentation.compose.viewmodel;

import dagger.internal.Factory;

public final class AccountRecoveryInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountRecoveryInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountRecoveryInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this single stateless instance on the first create call, lazily and with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccountRecoveryInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountRecoveryInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
