/*
 * Dagger factory for KeyModule's map entry: get and provide both delegate to KeyModule.provide, so
 * the value is always true, and create returns one shared factory held in a lazily initialized
 * holder.
 */
package proton.android.authenticator.features.backups.errors.presentation;

import dagger.internal.Factory;

public final class BackupsErrorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackupsErrorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackupsErrorsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BackupsErrorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupsErrorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
