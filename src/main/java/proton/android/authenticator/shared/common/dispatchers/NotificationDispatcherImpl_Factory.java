/*
 * Creates NotificationDispatcherImpl objects for Dagger from a Context and a
 * NotificationManagerCompat, both resolved through Providers only when get runs.
 */
package proton.android.authenticator.shared.common.dispatchers;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDispatcherImpl_Factory implements Factory<NotificationDispatcherImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  /**
   * The constructor only keeps the two Providers. Resolving them here instead of in get would fix
   * one Context and one manager for every instance built.
   */
  public NotificationDispatcherImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public NotificationDispatcherImpl get() {
    // The Context is resolved before the notification manager, and their positions must stay
    // aligned with newInstance and the NotificationDispatcherImpl constructor.
    return newInstance(contextProvider.get(), notificationManagerCompatProvider.get());
  }

  public static NotificationDispatcherImpl_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new NotificationDispatcherImpl_Factory(contextProvider, notificationManagerCompatProvider);
  }

  public static NotificationDispatcherImpl newInstance(Context context,
      NotificationManagerCompat notificationManagerCompat) {
    return new NotificationDispatcherImpl(context, notificationManagerCompat);
  }
}
