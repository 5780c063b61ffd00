/*
 * Registers AccountSwitcherViewModel with Dagger map multibindings in two modules, each adding one
 * entry keyed by that class.
 */
package me.proton.core.accountmanager.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSwitcherViewModel_HiltModules {
  private AccountSwitcherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSwitcherViewModel.class)
    public abstract ViewModel binds(AccountSwitcherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSwitcherViewModel.class)
    public static boolean provide() {
      // Always true, so this entry adds only its class key to a map of Booleans.
      return true;
    }
  }
}
