/*
 * Registers ProtonPaymentButtonViewModel with Dagger via two map contributions sharing one lazily
 * held class key: the abstract binding exposes the view model as a ViewModel, and the provider
 * method adds a true flag under the same key.
 */
package me.proton.core.payment.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProtonPaymentButtonViewModel_HiltModules {
  private ProtonPaymentButtonViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProtonPaymentButtonViewModel.class)
    public abstract ViewModel binds(ProtonPaymentButtonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProtonPaymentButtonViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
