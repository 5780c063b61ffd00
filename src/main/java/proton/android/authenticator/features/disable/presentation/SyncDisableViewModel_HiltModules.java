/*
 * Registers SyncDisableViewModel in Hilt's view model maps. BindsModule maps the class key to the
 * injected instance as a ViewModel, and KeyModule puts a constant true under the same key. The two
 * entries share that key so that the class can be looked up as a Hilt view model.
 */
package proton.android.authenticator.features.disable.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncDisableViewModel_HiltModules {
  private SyncDisableViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SyncDisableViewModel.class)
    public abstract ViewModel binds(SyncDisableViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncDisableViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
