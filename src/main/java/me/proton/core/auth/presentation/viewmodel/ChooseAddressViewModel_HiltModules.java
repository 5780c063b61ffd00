/*
 * Adds ChooseAddressViewModel to two Dagger maps keyed lazily by its class. KeyModule marks the
 * key with true, and BindsModule binds that same key to the injected view model so a class lookup
 * yields an instance.
 */
package me.proton.core.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseAddressViewModel_HiltModules {
  private ChooseAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseAddressViewModel.class)
    public static boolean provide() {
      // Constant true: the entry exists only to record the key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseAddressViewModel.class)
    public abstract ViewModel binds(ChooseAddressViewModel vm);
  }
}
