/*
 * Wraps the KeyModule flag for AccountSwitcherViewModel in Dagger's Factory interface; get and the
 * static provide both forward to KeyModule.provide.
 */
package me.proton.core.accountmanager.presentation.viewmodel;

import dagger.internal.Factory;

public final class AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSwitcherViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this single stateless instance on the first create call, lazily and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
