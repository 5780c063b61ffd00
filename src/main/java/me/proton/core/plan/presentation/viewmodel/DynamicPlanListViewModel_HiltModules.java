/*
 * Registers DynamicPlanListViewModel with Hilt's view model maps under a lazily loaded class key.
 * BindsModule maps that key to the injected view model as a ViewModel, and KeyModule maps the same
 * key to true.
 */
package me.proton.core.plan.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicPlanListViewModel_HiltModules {
  /**
   * Only a container for the two modules, so it cannot be instantiated.
   */
  private DynamicPlanListViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model as a ViewModel entry in the map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DynamicPlanListViewModel.class)
    public abstract ViewModel binds(DynamicPlanListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the class key as present; the view model itself comes from
     * BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DynamicPlanListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
