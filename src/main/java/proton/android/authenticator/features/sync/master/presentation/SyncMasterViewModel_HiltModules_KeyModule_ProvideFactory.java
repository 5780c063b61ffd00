/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. create returns one shared
 * instance from a nested holder class, which the JVM initializes on first access. get boxes the
 * value returned by the static provide delegate.
 */
package proton.android.authenticator.features.sync.master.presentation;

import dagger.internal.Factory;

public final class SyncMasterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncMasterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncMasterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SyncMasterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncMasterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
