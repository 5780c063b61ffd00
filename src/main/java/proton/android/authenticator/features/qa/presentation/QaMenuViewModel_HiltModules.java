/*
 * Registers QaMenuViewModel in two Dagger maps keyed lazily by its class name. BindsModule exposes
 * it as a ViewModel, and KeyModule adds a true flag under the same key.
 */
package proton.android.authenticator.features.qa.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QaMenuViewModel_HiltModules {
  private QaMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QaMenuViewModel.class)
    public abstract ViewModel binds(QaMenuViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QaMenuViewModel.class)
    public static boolean provide() {
      // Returns a constant true; the entry carries meaning only through its key.
      return true;
    }
  }
}
