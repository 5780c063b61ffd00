/*
 * Places PaymentTokenApprovalViewModel in two Dagger multibound maps under the same class key,
 * held lazily so the class is not loaded early; one entry resolves to the view model as a
 * ViewModel, the other to a constant true.
 */
package me.proton.core.payment.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentTokenApprovalViewModel_HiltModules {
  private PaymentTokenApprovalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentTokenApprovalViewModel.class)
    public abstract ViewModel binds(PaymentTokenApprovalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentTokenApprovalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
