/*
 * Provides the PackageManager from the SharedCommonModule companion to Dagger, taking a Context
 * from the Provider each time get is called.
 */
package proton.android.authenticator.shared.common.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedCommonModule_Companion_ProvidePackageManager$common_releaseFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public SharedCommonModule_Companion_ProvidePackageManager$common_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager$common_release(contextProvider.get());
  }

  public static SharedCommonModule_Companion_ProvidePackageManager$common_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SharedCommonModule_Companion_ProvidePackageManager$common_releaseFactory(contextProvider);
  }

  public static PackageManager providePackageManager$common_release(Context context) {
    // A null return from the module method raises a NullPointerException, so every PackageManager
    // this factory returns is non-null.
    return Preconditions.checkNotNullFromProvides(SharedCommonModule.Companion.providePackageManager$common_release(context));
  }
}
