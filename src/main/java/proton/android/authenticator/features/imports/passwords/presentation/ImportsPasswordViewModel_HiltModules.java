/*
 * Registers ImportsPasswordViewModel in Hilt's view model maps. KeyModule adds a true flag under
 * the class key to mark it as injectable. BindsModule maps the same key to the view model, exposed
 * as a plain ViewModel and built through its injected constructor.
 */
package proton.android.authenticator.features.imports.passwords.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImportsPasswordViewModel_HiltModules {
  private ImportsPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImportsPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImportsPasswordViewModel.class)
    public abstract ViewModel binds(ImportsPasswordViewModel vm);
  }
}
