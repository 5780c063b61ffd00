/*
 * Dagger factory for the constant true that KeyModule supplies for CryptoValidatorErrorViewModel.
 * get() returns provide() boxed as a Boolean. create() hands out one stateless instance kept in
 * the InstanceHolder class.
 */
package me.proton.core.crypto.validator.presentation.viewmodel;

import dagger.internal.Factory;

public final class CryptoValidatorErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CryptoValidatorErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CryptoValidatorErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CryptoValidatorErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CryptoValidatorErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
