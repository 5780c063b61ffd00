/*
 * Implements the assisted factory by forwarding each create call, with its runtime Context and
 * WorkerParameters, to a CheckProtonTokenApprovalWorker_Factory that fills in the injected
 * dependencies. The two static methods each wrap a new implementation around the same delegate in
 * an InstanceFactory, one typed as a javax.inject.Provider and one as a dagger.internal.Provider.
 */
package me.proton.core.plan.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckProtonTokenApprovalWorker_AssistedFactory_Impl implements CheckProtonTokenApprovalWorker_AssistedFactory {
  private final CheckProtonTokenApprovalWorker_Factory delegateFactory;

  CheckProtonTokenApprovalWorker_AssistedFactory_Impl(
      CheckProtonTokenApprovalWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckProtonTokenApprovalWorker create(Context appContext, WorkerParameters params) {
    // Only the context and parameters come from the caller, and the delegate reads its providers
    // for everything else.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<CheckProtonTokenApprovalWorker_AssistedFactory> create(
      CheckProtonTokenApprovalWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CheckProtonTokenApprovalWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CheckProtonTokenApprovalWorker_AssistedFactory> createFactoryProvider(
      CheckProtonTokenApprovalWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CheckProtonTokenApprovalWorker_AssistedFactory_Impl(delegateFactory));
  }
}
