/*
 * Serves the KeyModule entry for ExportsErrorsViewModel through Dagger's Factory interface. get
 * boxes the value from provide, which delegates to KeyModule.provide and is therefore always true.
 */
package proton.android.authenticator.features.exports.errors.presentation;

import dagger.internal.Factory;

public final class ExportsErrorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which the holder class creates on first use.
   */
  public static ExportsErrorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExportsErrorsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExportsErrorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportsErrorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
