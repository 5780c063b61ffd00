/*
 * Wraps the ContentResolver method of the module companion as a Dagger Factory. Its get resolves
 * the Context and passes it to the static helper below, which checks the result.
 */
package proton.android.authenticator.shared.common.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedCommonModule_Companion_ProvideContentResolver$common_releaseFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public SharedCommonModule_Companion_ProvideContentResolver$common_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver$common_release(contextProvider.get());
  }

  public static SharedCommonModule_Companion_ProvideContentResolver$common_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SharedCommonModule_Companion_ProvideContentResolver$common_releaseFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver$common_release(Context context) {
    // A null result from the module method becomes a NullPointerException here, so any
    // ContentResolver handed out by this factory is non-null.
    return Preconditions.checkNotNullFromProvides(SharedCommonModule.Companion.provideContentResolver$common_release(context));
  }
}
