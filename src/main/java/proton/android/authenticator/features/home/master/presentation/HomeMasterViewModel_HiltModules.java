/*
 * Registers HomeMasterViewModel with Dagger under its class key in two map multibindings: the
 * instance as a ViewModel, and a true flag under the same key.
 */
package proton.android.authenticator.features.home.master.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeMasterViewModel_HiltModules {
  private HomeMasterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger maps the key to the existing HomeMasterViewModel binding, upcast to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeMasterViewModel.class)
    public abstract ViewModel binds(HomeMasterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeMasterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
