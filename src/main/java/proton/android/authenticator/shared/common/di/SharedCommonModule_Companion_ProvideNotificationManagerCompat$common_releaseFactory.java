/*
 * Turns the NotificationManagerCompat method of the module companion into a Dagger Factory. Its
 * get fetches a Context from the Provider and routes it through the static method, which checks
 * the result before returning it.
 */
package proton.android.authenticator.shared.common.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedCommonModule_Companion_ProvideNotificationManagerCompat$common_releaseFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> contextProvider;

  public SharedCommonModule_Companion_ProvideNotificationManagerCompat$common_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat$common_release(contextProvider.get());
  }

  public static SharedCommonModule_Companion_ProvideNotificationManagerCompat$common_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SharedCommonModule_Companion_ProvideNotificationManagerCompat$common_releaseFactory(contextProvider);
  }

  /**
   * Callable without a Provider. It throws a NullPointerException if the module method yields
   * null, so consumers such as NotificationDispatcherImpl_Factory can assume they receive a value.
   */
  public static NotificationManagerCompat provideNotificationManagerCompat$common_release(
      Context context) {
    return Preconditions.checkNotNullFromProvides(SharedCommonModule.Companion.provideNotificationManagerCompat$common_release(context));
  }
}
