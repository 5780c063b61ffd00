/*
 * Dagger factory for KeyModule's boolean map entry. get delegates to the static provide, which
 * returns KeyModule.provide(), always true. create returns one shared instance held in a lazily
 * loaded holder class.
 */
package me.proton.core.plan.presentation.viewmodel;

import dagger.internal.Factory;

public final class DynamicUpgradePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicUpgradePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicUpgradePlanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first create call, and JVM class initialisation creates
   * INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final DynamicUpgradePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicUpgradePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
