/*
 * Serves the KeyModule entry for SyncDisableViewModel through Dagger's Factory interface. get
 * boxes the value from provide, which delegates to KeyModule.provide and is therefore always true.
 */
package proton.android.authenticator.features.disable.presentation;

import dagger.internal.Factory;

public final class SyncDisableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which the holder class creates on first use.
   */
  public static SyncDisableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncDisableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SyncDisableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncDisableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
