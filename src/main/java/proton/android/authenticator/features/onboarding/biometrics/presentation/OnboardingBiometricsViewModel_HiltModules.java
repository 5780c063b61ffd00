/*
 * Registers OnboardingBiometricsViewModel in two Dagger maps keyed lazily by its class name.
 * BindsModule exposes it as a ViewModel, and KeyModule adds a true flag under the same key so Hilt
 * can find it.
 */
package proton.android.authenticator.features.onboarding.biometrics.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingBiometricsViewModel_HiltModules {
  private OnboardingBiometricsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingBiometricsViewModel.class)
    public abstract ViewModel binds(OnboardingBiometricsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingBiometricsViewModel.class)
    public static boolean provide() {
      // The value is constant; the entry carries meaning only through its key.
      return true;
    }
  }
}
