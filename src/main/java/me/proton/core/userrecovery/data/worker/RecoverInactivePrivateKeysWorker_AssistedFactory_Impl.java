/*
 * Builds RecoverInactivePrivateKeysWorker objects from an app context and worker parameters by
 * handing both to a RecoverInactivePrivateKeysWorker_Factory. The static methods wrap a new
 * adapter around the given delegate in an InstanceFactory, so the returned provider gives back
 * that same adapter on every get.
 */
package me.proton.core.userrecovery.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RecoverInactivePrivateKeysWorker_AssistedFactory_Impl implements RecoverInactivePrivateKeysWorker_AssistedFactory {
  private final RecoverInactivePrivateKeysWorker_Factory delegateFactory;

  RecoverInactivePrivateKeysWorker_AssistedFactory_Impl(
      RecoverInactivePrivateKeysWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecoverInactivePrivateKeysWorker create(Context appContext, WorkerParameters params) {
    // Both arguments go to the delegate unchanged; the delegate builds the worker.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<RecoverInactivePrivateKeysWorker_AssistedFactory> create(
      RecoverInactivePrivateKeysWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RecoverInactivePrivateKeysWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Matches create above, but its return type is dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<RecoverInactivePrivateKeysWorker_AssistedFactory> createFactoryProvider(
      RecoverInactivePrivateKeysWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RecoverInactivePrivateKeysWorker_AssistedFactory_Impl(delegateFactory));
  }
}
