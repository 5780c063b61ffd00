/*
 * Serves the flag from PaymentTokenApprovalViewModel's KeyModule; get and the static provide both
 * reduce to KeyModule.provide, giving true every time.
 */
package me.proton.core.payment.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentTokenApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // No state, so one instance suffices; InstanceHolder creates it lazily on first call and only
  // once.
  public static PaymentTokenApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentTokenApprovalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaymentTokenApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentTokenApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
