/*
 * Dagger factory for KeyModule's flag. create hands out one shared instance from a nested holder,
 * and get boxes the boolean that provide forwards from KeyModule.provide.
 */
package proton.android.authenticator.features.onboarding.biometrics.presentation;

import dagger.internal.Factory;

public final class OnboardingBiometricsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingBiometricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only when first touched here, so the single instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingBiometricsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OnboardingBiometricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingBiometricsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
