/*
 * Serves the KeyModule entry for BackupsPasswordViewModel through Dagger's Factory interface. get
 * boxes the value from provide, which delegates to KeyModule.provide and is therefore always true.
 */
package proton.android.authenticator.features.backups.passwords.presentation;

import dagger.internal.Factory;

public final class BackupsPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which the holder class creates on first use.
   */
  public static BackupsPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackupsPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BackupsPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupsPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
