/*
 * Dagger factory for KeyModule's boolean map entry. get delegates to the static provide, which
 * returns KeyModule.provide(), always true. create returns one shared instance kept in a lazily
 * loaded holder class.
 */
package me.proton.core.plan.presentation.viewmodel;

import dagger.internal.Factory;

public final class DynamicPlanSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicPlanSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicPlanSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first create call, and JVM class initialisation creates
   * INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final DynamicPlanSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicPlanSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
