/*
 * Turns a context and WorkerParameters into a SetRecoverySecretWorker by passing them to a
 * SetRecoverySecretWorker_Factory. The static methods wrap one new adapter in an InstanceFactory,
 * so the returned provider yields that same adapter each time.
 */
package me.proton.core.userrecovery.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SetRecoverySecretWorker_AssistedFactory_Impl implements SetRecoverySecretWorker_AssistedFactory {
  private final SetRecoverySecretWorker_Factory delegateFactory;

  SetRecoverySecretWorker_AssistedFactory_Impl(SetRecoverySecretWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SetRecoverySecretWorker create(Context appContext, WorkerParameters params) {
    // No work of its own: the delegate factory builds the worker from these two values.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SetRecoverySecretWorker_AssistedFactory> create(
      SetRecoverySecretWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SetRecoverySecretWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, typed as dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<SetRecoverySecretWorker_AssistedFactory> createFactoryProvider(
      SetRecoverySecretWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SetRecoverySecretWorker_AssistedFactory_Impl(delegateFactory));
  }
}
