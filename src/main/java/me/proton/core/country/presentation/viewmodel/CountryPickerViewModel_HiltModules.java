/*
 * Registers CountryPickerViewModel in two Hilt maps under the same LazyClassKey. BindsModule maps
 * the class key to the injected ViewModel instance. KeyModule maps that same key to the constant
 * true, so both maps hold an entry for this class.
 */
package me.proton.core.country.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryPickerViewModel_HiltModules {
  private CountryPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    public abstract ViewModel binds(CountryPickerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
