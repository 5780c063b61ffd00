/*
 * Registers this view model with Dagger map multibindings: BindsModule maps its class key to the
 * instance as a ViewModel, and KeyModule maps that key to a boolean flag.
 */
package me.proton.core.auth.presentation.viewmodel.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TermsConditionsViewModel_HiltModules {
  private TermsConditionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TermsConditionsViewModel.class)
    public abstract ViewModel binds(TermsConditionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TermsConditionsViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of this class key in the boolean map carries
      // meaning.
      return true;
    }
  }
}
