/*
 * Adapts a SelfAuditWorker_Factory to the SelfAuditWorker_AssistedFactory interface, so a
 * SelfAuditWorker can be built from a Context and WorkerParameters supplied at call time; create
 * forwards both values unchanged to the delegate.
 */
package me.proton.core.keytransparency.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelfAuditWorker_AssistedFactory_Impl implements SelfAuditWorker_AssistedFactory {
  private final SelfAuditWorker_Factory delegateFactory;

  SelfAuditWorker_AssistedFactory_Impl(SelfAuditWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelfAuditWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static helpers wrap one new adapter in an InstanceFactory, differing only in the returned
   * provider type.
   */
  public static Provider<SelfAuditWorker_AssistedFactory> create(
      SelfAuditWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SelfAuditWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SelfAuditWorker_AssistedFactory> createFactoryProvider(
      SelfAuditWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SelfAuditWorker_AssistedFactory_Impl(delegateFactory));
  }
}
