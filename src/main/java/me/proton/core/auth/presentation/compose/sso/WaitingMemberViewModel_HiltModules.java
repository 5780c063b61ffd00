/*
 * Contributes WaitingMemberViewModel to two Dagger maps that share one class key. BindsModule
 * supplies the view model instance, and KeyModule supplies the constant true.
 */
package me.proton.core.auth.presentation.compose.sso;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaitingMemberViewModel_HiltModules {
  private WaitingMemberViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger routes the injected WaitingMemberViewModel into the map unchanged, so this abstract
     * method has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WaitingMemberViewModel.class)
    public abstract ViewModel binds(WaitingMemberViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WaitingMemberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
