/*
 * Registers HomeDeleteViewModel in Hilt's view model maps through two Dagger modules, both keyed
 * by the view model class through LazyClassKey.
 */
package proton.android.authenticator.features.home.delete.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeDeleteViewModel_HiltModules {
  private HomeDeleteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeDeleteViewModel.class)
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
     * Maps the injected view model under the same class key for lookup by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeDeleteViewModel.class)
    public abstract ViewModel binds(HomeDeleteViewModel vm);
  }
}
