/*
 * Contributes PaymentOptionsViewModel to two Dagger maps under one lazily held class key.
 * BindsModule maps the key to the view model viewed as a ViewModel, with no body since Dagger
 * supplies it; KeyModule maps the key to true.
 */
package me.proton.core.payment.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentOptionsViewModel_HiltModules {
  private PaymentOptionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentOptionsViewModel.class)
    public abstract ViewModel binds(PaymentOptionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentOptionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
