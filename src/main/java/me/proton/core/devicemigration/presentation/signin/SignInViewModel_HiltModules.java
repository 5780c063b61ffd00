/*
 * Registers SignInViewModel in two Dagger maps keyed lazily by its class: one holds a true flag
 * for the key, the other holds the view model itself bound as a ViewModel.
 */
package me.proton.core.devicemigration.presentation.signin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SignInViewModel.class)
    public static boolean provide() {
      // The value is a constant marker; what the entry records is that this class key is present.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SignInViewModel.class)
    public abstract ViewModel binds(SignInViewModel vm);
  }
}
