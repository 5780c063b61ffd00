/*
 * Adds LoginInputPasswordViewModel to two class-keyed Dagger maps: BindsModule maps its key to the
 * injected view model as a ViewModel, and KeyModule maps the same key to true.
 */
package me.proton.core.auth.presentation.compose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginInputPasswordViewModel_HiltModules {
  /**
   * Serves only as a namespace for the two nested modules, so the constructor is private.
   */
  private LoginInputPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginInputPasswordViewModel.class)
    public abstract ViewModel binds(LoginInputPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginInputPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
