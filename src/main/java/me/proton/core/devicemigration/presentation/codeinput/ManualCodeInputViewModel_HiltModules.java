/*
 * Registers ManualCodeInputViewModel with Hilt through two nested modules that share one
 * LazyClassKey. BindsModule places the injected ViewModel into the ViewModel map under that key.
 * KeyModule places the constant true under the same key in a Boolean map.
 */
package me.proton.core.devicemigration.presentation.codeinput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManualCodeInputViewModel_HiltModules {
  private ManualCodeInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManualCodeInputViewModel.class)
    public abstract ViewModel binds(ManualCodeInputViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManualCodeInputViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
