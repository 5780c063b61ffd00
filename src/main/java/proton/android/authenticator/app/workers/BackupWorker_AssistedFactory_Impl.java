/*
 * Adapts BackupWorker_Factory to the BackupWorker_AssistedFactory interface: create passes the
 * caller's Context and WorkerParameters to the delegate's get and returns its BackupWorker. Each
 * static method wraps one new adapter in an InstanceFactory, so that provider hands back the same
 * adapter on every get; the two differ only in the Provider type they declare.
 */
package proton.android.authenticator.app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BackupWorker_AssistedFactory_Impl implements BackupWorker_AssistedFactory {
  private final BackupWorker_Factory delegateFactory;

  BackupWorker_AssistedFactory_Impl(BackupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BackupWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<BackupWorker_AssistedFactory> create(BackupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BackupWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BackupWorker_AssistedFactory> createFactoryProvider(
      BackupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BackupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
