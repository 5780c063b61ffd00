/*
 * Puts SecurityKeysInfoViewModel into two Dagger map bindings under the same LazyClassKey of its
 * class. BindsModule maps that key to the injected view model, typed as ViewModel. KeyModule maps
 * the same key to the constant true.
 */
package me.proton.core.usersettings.presentation.compose.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register the view model in the view model map.
 */
public final class SecurityKeysInfoViewModel_HiltModules {
  private SecurityKeysInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SecurityKeysInfoViewModel.class)
    public abstract ViewModel binds(SecurityKeysInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SecurityKeysInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
