/*
 * Bridges KeyWorker_AssistedFactory to KeyWorker_Factory: each create call forwards its two
 * runtime arguments to the delegate's get, which builds the KeyWorker.
 */
package proton.android.authenticator.app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeyWorker_AssistedFactory_Impl implements KeyWorker_AssistedFactory {
  private final KeyWorker_Factory delegateFactory;

  KeyWorker_AssistedFactory_Impl(KeyWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so each get on the returned provider yields that
   * same adapter; createFactoryProvider below does the same but declares dagger's internal
   * Provider type.
   */
  public static Provider<KeyWorker_AssistedFactory> create(KeyWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KeyWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<KeyWorker_AssistedFactory> createFactoryProvider(
      KeyWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KeyWorker_AssistedFactory_Impl(delegateFactory));
  }
}
