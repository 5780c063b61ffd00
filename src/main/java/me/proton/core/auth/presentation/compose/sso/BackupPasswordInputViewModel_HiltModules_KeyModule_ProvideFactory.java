/*
 * Dagger factory that supplies the KeyModule flag for BackupPasswordInputViewModel. get() and the
 * static provide() both resolve to that method, and create() hands out a single instance.
 */
package me.proton.core.auth.presentation.compose.sso;

import dagger.internal.Factory;

public final class BackupPasswordInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackupPasswordInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackupPasswordInputViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This instance is created lazily, when InstanceHolder is first loaded, so no factory exists
     * until create() is first called.
     */
    private static final BackupPasswordInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupPasswordInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
