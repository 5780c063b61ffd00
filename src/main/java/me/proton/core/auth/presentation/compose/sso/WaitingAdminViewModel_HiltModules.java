/*
 * Binds WaitingAdminViewModel into a Dagger map of ViewModel keyed by its class. It also adds the
 * value true under the same key in a boolean map.
 */
package me.proton.core.auth.presentation.compose.sso;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaitingAdminViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because only the nested modules are used.
   */
  private WaitingAdminViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WaitingAdminViewModel.class)
    public abstract ViewModel binds(WaitingAdminViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WaitingAdminViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
