/*
 * Adds LoginSsoViewModel to two Dagger maps sharing one lazily resolved class key. KeyModule
 * records true under the key, and BindsModule maps the same key to the injected view model.
 */
package me.proton.core.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginSsoViewModel_HiltModules {
  private LoginSsoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginSsoViewModel.class)
    public static boolean provide() {
      // Fixed at true, since only the key matters to a lookup.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginSsoViewModel.class)
    public abstract ViewModel binds(LoginSsoViewModel vm);
  }
}
