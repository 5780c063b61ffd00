/*
 * Exposes the KeyModule flag to Dagger as a Factory<Boolean>. get boxes the result of the static
 * provide, which only delegates to KeyModule.provide.
 */
package proton.android.authenticator.features.home.scan.presentation;

import dagger.internal.Factory;

public final class HomeScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, because the factory has no state.
   */
  public static HomeScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeScanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on its first access, so the instance is built once, when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final HomeScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
