/*
 * Dagger factory for KeyModule's constant true entry for CountryPickerViewModel. get() boxes the
 * value from provide(). create() returns one shared instance held in InstanceHolder, which the JVM
 * initializes on first access.
 */
package me.proton.core.country.presentation.viewmodel;

import dagger.internal.Factory;

public final class CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
