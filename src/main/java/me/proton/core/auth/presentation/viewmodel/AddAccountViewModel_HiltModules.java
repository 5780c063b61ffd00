/*
 * Registers AddAccountViewModel with Dagger through two maps that share one lazily resolved class
 * key. KeyModule stores true under that key, and BindsModule maps the same key to the injected
 * view model.
 */
package me.proton.core.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddAccountViewModel_HiltModules {
  private AddAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddAccountViewModel.class)
    public static boolean provide() {
      // Always true, so only the key's presence carries meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddAccountViewModel.class)
    public abstract ViewModel binds(AddAccountViewModel vm);
  }
}
