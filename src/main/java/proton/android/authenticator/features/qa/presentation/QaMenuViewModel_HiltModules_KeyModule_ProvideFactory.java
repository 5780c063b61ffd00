/*
 * Dagger factory for KeyModule's constant flag. create returns one shared instance from a lazily
 * loaded holder, and get boxes the boolean from KeyModule.provide.
 */
package proton.android.authenticator.features.qa.presentation;

import dagger.internal.Factory;

public final class QaMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QaMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QaMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first loads the holder class.
     */
    private static final QaMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QaMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
