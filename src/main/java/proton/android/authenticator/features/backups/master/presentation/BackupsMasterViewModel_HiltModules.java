/*
 * Adds BackupsMasterViewModel to Hilt's view-model maps, keyed by its class. KeyModule contributes
 * the flag true for that key, and BindsModule binds the injected instance to the same key as a
 * ViewModel.
 */
package proton.android.authenticator.features.backups.master.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BackupsMasterViewModel_HiltModules {
  private BackupsMasterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BackupsMasterViewModel.class)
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
    @LazyClassKey(BackupsMasterViewModel.class)
    public abstract ViewModel binds(BackupsMasterViewModel vm);
  }
}
