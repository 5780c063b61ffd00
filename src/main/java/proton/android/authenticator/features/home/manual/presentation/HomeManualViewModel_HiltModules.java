/*
 * Registers HomeManualViewModel with Dagger under its class key in two map multibindings:
 * BindsModule exposes the instance as a ViewModel, and KeyModule puts a true flag under the same
 * key.
 */
package proton.android.authenticator.features.home.manual.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeManualViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private HomeManualViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeManualViewModel.class)
    public abstract ViewModel binds(HomeManualViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeManualViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
