/*
 * Exposes the ClipboardManager method of the SharedCommonModule companion as a Dagger Factory. On
 * each get it takes the Context from a Provider and passes it through the static helper below.
 */
package proton.android.authenticator.shared.common.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedCommonModule_Companion_ProvideClipboardManager$common_releaseFactory implements Factory<ClipboardManager> {
  private final Provider<Context> contextProvider;

  public SharedCommonModule_Companion_ProvideClipboardManager$common_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager$common_release(contextProvider.get());
  }

  public static SharedCommonModule_Companion_ProvideClipboardManager$common_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SharedCommonModule_Companion_ProvideClipboardManager$common_releaseFactory(contextProvider);
  }

  public static ClipboardManager provideClipboardManager$common_release(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing clipboard service fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(SharedCommonModule.Companion.provideClipboardManager$common_release(context));
  }
}
