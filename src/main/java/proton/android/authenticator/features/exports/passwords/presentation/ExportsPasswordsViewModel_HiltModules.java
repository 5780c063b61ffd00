/*
 * Registers ExportsPasswordsViewModel in Hilt's view model maps through two Dagger modules, both
 * keyed by the view model class through LazyClassKey.
 */
package proton.android.authenticator.features.exports.passwords.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExportsPasswordsViewModel_HiltModules {
  private ExportsPasswordsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExportsPasswordsViewModel.class)
    public static boolean provide() {
      // The constant true only marks that this class key is present in the key map.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected view model under the same class key, so lookup by class finds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ExportsPasswordsViewModel.class)
    public abstract ViewModel binds(ExportsPasswordsViewModel vm);
  }
}
