/*
 * Holds two injection modules for DeviceRecoveryDialogViewModel. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its class, and KeyModule puts a true value under that
 * same class key.
 */
package me.proton.core.userrecovery.presentation.compose.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceRecoveryDialogViewModel_HiltModules {
  /**
   * Private constructor blocks instances; the class only groups the nested modules.
   */
  private DeviceRecoveryDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceRecoveryDialogViewModel.class)
    public abstract ViewModel binds(DeviceRecoveryDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceRecoveryDialogViewModel.class)
    public static boolean provide() {
      // The entry's content is always the constant true; the class key is what identifies the view
      // model.
      return true;
    }
  }
}
