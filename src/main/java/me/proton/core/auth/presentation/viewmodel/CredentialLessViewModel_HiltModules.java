/*
 * Registers CredentialLessViewModel in two Dagger maps keyed lazily by its class. KeyModule stores
 * true under the key, and BindsModule maps that key to the injected view model instance for
 * class-based lookup.
 */
package me.proton.core.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CredentialLessViewModel_HiltModules {
  private CredentialLessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CredentialLessViewModel.class)
    public static boolean provide() {
      // The value is always true; only the key's presence is used.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CredentialLessViewModel.class)
    public abstract ViewModel binds(CredentialLessViewModel vm);
  }
}
