/*
 * Gives Dagger two entries for BillingViewModel, both keyed by its class in lazy form so the class
 * loads only on lookup: the view model itself as a ViewModel, and a constant true flag.
 */
package me.proton.core.payment.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BillingViewModel_HiltModules {
  private BillingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BillingViewModel.class)
    public abstract ViewModel binds(BillingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
