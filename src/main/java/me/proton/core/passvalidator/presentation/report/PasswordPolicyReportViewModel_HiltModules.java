/*
 * Registers PasswordPolicyReportViewModel with Dagger through two map entries keyed lazily by its
 * class: BindsModule maps the key to the view model typed as ViewModel, and KeyModule maps the
 * same key to the constant true.
 */
package me.proton.core.passvalidator.presentation.report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordPolicyReportViewModel_HiltModules {
  private PasswordPolicyReportViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordPolicyReportViewModel.class)
    public abstract ViewModel binds(PasswordPolicyReportViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordPolicyReportViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
