/*
 * Makes OriginSuccessViewModel available to Dagger's multibound maps under its class key, both as
 * a boolean marker entry and as a ViewModel binding.
 */
package me.proton.core.devicemigration.presentation.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OriginSuccessViewModel_HiltModules {
  private OriginSuccessViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OriginSuccessViewModel.class)
    public static boolean provide() {
      // Always true; the entry's key, not its value, carries the information.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * A binding rather than a provider, so Dagger uses the injected OriginSuccessViewModel itself
     * as the map value and no method body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OriginSuccessViewModel.class)
    public abstract ViewModel binds(OriginSuccessViewModel vm);
  }
}
