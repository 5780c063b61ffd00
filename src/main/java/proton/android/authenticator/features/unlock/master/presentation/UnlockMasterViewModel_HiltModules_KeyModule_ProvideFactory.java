/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. create returns one shared
 * instance held in a nested holder class, which the JVM initializes on first access. get boxes the
 * value returned by the static provide delegate.
 */
package proton.android.authenticator.features.unlock.master.presentation;

import dagger.internal.Factory;

public final class UnlockMasterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnlockMasterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnlockMasterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UnlockMasterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockMasterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
