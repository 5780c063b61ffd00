/*
 * Adds CryptoValidatorErrorViewModel to two Hilt multibinding maps under the same LazyClassKey.
 * BindsModule binds the class key to the injected ViewModel instance. KeyModule provides true for
 * that same key, so the class has an entry in both maps.
 */
package me.proton.core.crypto.validator.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CryptoValidatorErrorViewModel_HiltModules {
  private CryptoValidatorErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CryptoValidatorErrorViewModel.class)
    public abstract ViewModel binds(CryptoValidatorErrorViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CryptoValidatorErrorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
