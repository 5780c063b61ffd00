/*
 * Places SecondFactorViewModel in two Dagger maps keyed lazily by its class. KeyModule marks the
 * key with true, and BindsModule maps that key to the injected view model so both maps agree.
 */
package me.proton.core.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SecondFactorViewModel_HiltModules {
  private SecondFactorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SecondFactorViewModel.class)
    public static boolean provide() {
      // The constant true means presence of the key is all that counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SecondFactorViewModel.class)
    public abstract ViewModel binds(SecondFactorViewModel vm);
  }
}
