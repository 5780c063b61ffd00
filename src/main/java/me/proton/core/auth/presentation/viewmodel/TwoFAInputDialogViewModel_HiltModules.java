/*
 * Registers TwoFAInputDialogViewModel in two Dagger maps that share one lazily resolved class key.
 * KeyModule contributes true under that key, and BindsModule contributes the injected view model
 * for the same key.
 */
package me.proton.core.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TwoFAInputDialogViewModel_HiltModules {
  private TwoFAInputDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TwoFAInputDialogViewModel.class)
    public static boolean provide() {
      // Returns true in every case, so the entry serves only to mark the key as present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TwoFAInputDialogViewModel.class)
    public abstract ViewModel binds(TwoFAInputDialogViewModel vm);
  }
}
