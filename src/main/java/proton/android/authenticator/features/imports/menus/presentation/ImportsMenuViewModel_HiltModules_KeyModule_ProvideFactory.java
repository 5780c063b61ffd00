/*
 * Presents the KeyModule flag as a Dagger Factory<Boolean>. get boxes the static provide result,
 * and provide delegates to KeyModule.provide.
 */
package proton.android.authenticator.features.imports.menus.presentation;

import dagger.internal.Factory;

public final class ImportsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Reuses one stateless instance for every caller.
   */
  public static ImportsMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImportsMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access, so the instance is built once, when create is first
   * called.
   */
  private static final class InstanceHolder {
    private static final ImportsMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportsMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
