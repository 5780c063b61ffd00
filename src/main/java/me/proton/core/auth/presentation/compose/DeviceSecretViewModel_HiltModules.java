/*
 * Adds DeviceSecretViewModel to two class-keyed Dagger maps: BindsModule maps its key to the
 * injected view model as a ViewModel, and KeyModule maps the same key to true.
 */
package me.proton.core.auth.presentation.compose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSecretViewModel_HiltModules {
  private DeviceSecretViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only declares the binding; Dagger supplies it, so the method is never written out.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeviceSecretViewModel.class)
    public abstract ViewModel binds(DeviceSecretViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceSecretViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
