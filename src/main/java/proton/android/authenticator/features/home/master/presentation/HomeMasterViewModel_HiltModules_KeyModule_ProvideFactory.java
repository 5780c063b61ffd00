/*
 * Wraps KeyModule.provide() in Dagger's Factory interface so the true flag for HomeMasterViewModel
 * can be supplied from one shared, stateless instance.
 */
package proton.android.authenticator.features.home.master.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeMasterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean for the Factory contract.
    return provide();
  }

  public static HomeMasterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeMasterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HomeMasterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMasterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
