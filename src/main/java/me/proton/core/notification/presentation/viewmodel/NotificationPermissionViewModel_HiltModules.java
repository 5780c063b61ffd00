/*
 * Enters NotificationPermissionViewModel into two Dagger multibound maps under the same lazily
 * held class key: one maps it to the view model as a ViewModel, the other to a flag.
 */
package me.proton.core.notification.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationPermissionViewModel_HiltModules {
  private NotificationPermissionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    public abstract ViewModel binds(NotificationPermissionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the entry carries no data beyond the presence of its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
