/*
 * Registers SyncMasterViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule maps the class to the view model, typed as ViewModel. KeyModule maps the same class
 * to the constant true.
 */
package proton.android.authenticator.features.sync.master.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncMasterViewModel_HiltModules {
  private SyncMasterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SyncMasterViewModel.class)
    public abstract ViewModel binds(SyncMasterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncMasterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
