/*
 * Registers AccountSettingsViewModel with Dagger map multibindings in two modules, each
 * contributing one entry under the same class key.
 */
package me.proton.core.accountmanager.presentation.compose.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSettingsViewModel_HiltModules {
  private AccountSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingsViewModel.class)
    public abstract ViewModel binds(AccountSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingsViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry adds only its class key to a Boolean map.
      return true;
    }
  }
}
