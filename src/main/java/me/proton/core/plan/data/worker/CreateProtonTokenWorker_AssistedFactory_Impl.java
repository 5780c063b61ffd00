/*
 * Implements the assisted factory by forwarding each create call, with its runtime Context and
 * WorkerParameters, to a CreateProtonTokenWorker_Factory that supplies the injected dependencies.
 * Both static methods wrap a new implementation in an InstanceFactory: one returns a
 * javax.inject.Provider and one a dagger.internal.Provider.
 */
package me.proton.core.plan.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateProtonTokenWorker_AssistedFactory_Impl implements CreateProtonTokenWorker_AssistedFactory {
  private final CreateProtonTokenWorker_Factory delegateFactory;

  CreateProtonTokenWorker_AssistedFactory_Impl(CreateProtonTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateProtonTokenWorker create(Context appContext, WorkerParameters params) {
    // The caller supplies only these two values, and the delegate adds the rest from its
    // providers.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<CreateProtonTokenWorker_AssistedFactory> create(
      CreateProtonTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CreateProtonTokenWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateProtonTokenWorker_AssistedFactory> createFactoryProvider(
      CreateProtonTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CreateProtonTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
