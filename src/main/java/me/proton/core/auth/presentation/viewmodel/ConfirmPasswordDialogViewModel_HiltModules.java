/*
 * Puts ConfirmPasswordDialogViewModel into two Dagger maps under the same lazily resolved class
 * key. KeyModule contributes true for that key, while BindsModule contributes the injected view
 * model itself, keeping both maps aligned on one key.
 */
package me.proton.core.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmPasswordDialogViewModel_HiltModules {
  private ConfirmPasswordDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmPasswordDialogViewModel.class)
    public static boolean provide() {
      // Always returns true, so the entry only signals that the key is registered.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmPasswordDialogViewModel.class)
    public abstract ViewModel binds(ConfirmPasswordDialogViewModel vm);
  }
}
