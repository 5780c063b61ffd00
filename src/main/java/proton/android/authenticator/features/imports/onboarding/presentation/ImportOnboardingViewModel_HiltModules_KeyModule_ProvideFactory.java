/*
 * Supplies the KeyModule flag through one shared factory. create returns the instance in
 * InstanceHolder, which the JVM builds on first use, and get boxes the true from
 * KeyModule.provide.
 */
package proton.android.authenticator.features.imports.onboarding.presentation;

import dagger.internal.Factory;

public final class ImportOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImportOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImportOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ImportOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
