/*
 * Registers BackupsErrorsViewModel in Hilt's view-model maps under its class key. KeyModule puts
 * the value true under that key, and BindsModule maps the same key to the injected view model,
 * typed as ViewModel.
 */
package proton.android.authenticator.features.backups.errors.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BackupsErrorsViewModel_HiltModules {
  private BackupsErrorsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BackupsErrorsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BackupsErrorsViewModel.class)
    public abstract ViewModel binds(BackupsErrorsViewModel vm);
  }
}
