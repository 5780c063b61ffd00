/*
 * Dagger factory that supplies KeyModule's constant true for ManualCodeInputViewModel. get() boxes
 * the result of provide(). create() always returns the single instance held in InstanceHolder,
 * which the JVM initializes on first access.
 */
package me.proton.core.devicemigration.presentation.codeinput;

import dagger.internal.Factory;

public final class ManualCodeInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManualCodeInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManualCodeInputViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ManualCodeInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualCodeInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
