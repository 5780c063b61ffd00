/*
 * Registers SettingsMasterViewModel into two class-keyed maps. BindsModule maps the key to the
 * view model, exposed as a ViewModel. KeyModule maps the same key to the constant true.
 */
package proton.android.authenticator.features.settings.master.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsMasterViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a holder for the two nested modules, with no
   * instances.
   */
  private SettingsMasterViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SettingsMasterViewModel.class)
    public abstract ViewModel binds(SettingsMasterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SettingsMasterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
