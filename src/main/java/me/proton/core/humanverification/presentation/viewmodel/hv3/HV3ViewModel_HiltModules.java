/*
 * Registers HV3ViewModel in two multibound maps keyed by its class. BindsModule maps that key to
 * the injected HV3ViewModel as a ViewModel, and KeyModule maps the same key to true, marking the
 * class as present.
 */
package me.proton.core.humanverification.presentation.viewmodel.hv3;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HV3ViewModel_HiltModules {
  private HV3ViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HV3ViewModel.class)
    public abstract ViewModel binds(HV3ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HV3ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
