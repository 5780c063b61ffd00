/*
 * Registers SignInIntroViewModel with Hilt under one LazyClassKey in two maps. BindsModule binds
 * that key to the injected ViewModel instance. KeyModule provides the constant true for the same
 * key, so both maps carry an entry for this class.
 */
package me.proton.core.devicemigration.presentation.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInIntroViewModel_HiltModules {
  private SignInIntroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignInIntroViewModel.class)
    public abstract ViewModel binds(SignInIntroViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignInIntroViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
