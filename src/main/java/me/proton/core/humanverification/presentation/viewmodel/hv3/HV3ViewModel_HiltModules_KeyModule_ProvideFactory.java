/*
 * Supplies the Boolean from HV3ViewModel_HiltModules.KeyModule.provide, which is always true.
 */
package me.proton.core.humanverification.presentation.viewmodel.hv3;

import dagger.internal.Factory;

public final class HV3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HV3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HV3ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory. A nested class is initialized only on first access, so the
   * instance is made when create is first called.
   */
  private static final class InstanceHolder {
    private static final HV3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HV3ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
