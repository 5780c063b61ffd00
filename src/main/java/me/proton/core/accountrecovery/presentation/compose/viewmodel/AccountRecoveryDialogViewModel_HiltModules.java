/*
 * Registers AccountRecoveryDialogViewModel with Dagger map multibindings in two modules, each
 * adding one entry under the same class key.
 */
package me.proton.core.accountrecovery.presentation.compose.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountRecoveryDialogViewModel_HiltModules {
  private AccountRecoveryDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountRecoveryDialogViewModel.class)
    public abstract ViewModel binds(AccountRecoveryDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountRecoveryDialogViewModel.class)
    public static boolean provide() {
      // Always true, so the entry contributes only its class key to a Boolean map.
      return true;
    }
  }
}
