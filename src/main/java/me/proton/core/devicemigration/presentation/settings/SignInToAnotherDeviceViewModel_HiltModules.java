/*
 * Registers SignInToAnotherDeviceViewModel with Hilt through two nested modules using the same
 * LazyClassKey. BindsModule adds the injected ViewModel to the ViewModel map under that key.
 * KeyModule adds the constant true under that key to a Boolean map, so both maps hold an entry for
 * it.
 */
package me.proton.core.devicemigration.presentation.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInToAnotherDeviceViewModel_HiltModules {
  private SignInToAnotherDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignInToAnotherDeviceViewModel.class)
    public abstract ViewModel binds(SignInToAnotherDeviceViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignInToAnotherDeviceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
