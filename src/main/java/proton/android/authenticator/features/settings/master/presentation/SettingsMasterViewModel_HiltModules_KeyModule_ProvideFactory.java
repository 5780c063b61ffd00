/*
 * Supplies the constant true from KeyModule.provide as a Dagger Factory of Boolean. The factory
 * has no state, so one shared instance serves every caller.
 */
package proton.android.authenticator.features.settings.master.presentation;

import dagger.internal.Factory;

public final class SettingsMasterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsMasterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates the single instance on first access, and every call returns
    // that same object.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static provide method lets callers get the value without going through a factory instance.
   */
  public static boolean provide() {
    return SettingsMasterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SettingsMasterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsMasterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
