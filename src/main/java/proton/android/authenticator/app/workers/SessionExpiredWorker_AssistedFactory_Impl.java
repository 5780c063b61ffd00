/*
 * Turns SessionExpiredWorker_Factory into a SessionExpiredWorker_AssistedFactory by forwarding the
 * application Context and WorkerParameters given to create on to the delegate's get.
 */
package proton.android.authenticator.app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SessionExpiredWorker_AssistedFactory_Impl implements SessionExpiredWorker_AssistedFactory {
  private final SessionExpiredWorker_Factory delegateFactory;

  /**
   * Package-private, so instances come only from the static methods below or from code in this
   * package.
   */
  SessionExpiredWorker_AssistedFactory_Impl(SessionExpiredWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionExpiredWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods build one adapter and wrap it in an InstanceFactory; repeated get calls on
   * the result return that one adapter, while each create call on it goes to the delegate again.
   */
  public static Provider<SessionExpiredWorker_AssistedFactory> create(
      SessionExpiredWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SessionExpiredWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SessionExpiredWorker_AssistedFactory> createFactoryProvider(
      SessionExpiredWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SessionExpiredWorker_AssistedFactory_Impl(delegateFactory));
  }
}
