/*
 * Dagger factory for the PaymentOptionsViewModel key flag: get boxes the static provide, which
 * forwards to KeyModule.provide and so is always true.
 */
package me.proton.core.payment.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the one shared instance; the nested holder delays its creation to first use, and the
  // JVM guarantees it happens once.
  public static PaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentOptionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
