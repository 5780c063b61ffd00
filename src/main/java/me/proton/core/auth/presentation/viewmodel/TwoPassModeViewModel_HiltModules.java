/*
 * Adds TwoPassModeViewModel to two Dagger maps under one lazily resolved class key. KeyModule puts
 * true under the key, and BindsModule maps the same key to the injected view model instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TwoPassModeViewModel_HiltModules {
  private TwoPassModeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TwoPassModeViewModel.class)
    public static boolean provide() {
      // Always true; only the key's presence is meaningful.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TwoPassModeViewModel.class)
    public abstract ViewModel binds(TwoPassModeViewModel vm);
  }
}
