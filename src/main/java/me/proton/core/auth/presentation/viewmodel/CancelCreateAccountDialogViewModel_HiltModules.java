/*
 * Registers CancelCreateAccountDialogViewModel with Dagger under one lazily resolved class key in
 * two maps. KeyModule stores true under the key, and BindsModule maps the same key to the injected
 * view model instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CancelCreateAccountDialogViewModel_HiltModules {
  private CancelCreateAccountDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CancelCreateAccountDialogViewModel.class)
    public static boolean provide() {
      // The value is fixed at true; lookups depend only on the key being present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CancelCreateAccountDialogViewModel.class)
    public abstract ViewModel binds(CancelCreateAccountDialogViewModel vm);
  }
}
