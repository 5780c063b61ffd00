/*
 * Creates ObserveAnonymousDataUseCase from a user-observing use case and a QueryBus. Both are held
 * as providers and resolved only when get runs. The constructor and create just store the two
 * providers. newInstance is the only place that calls the use case constructor.
 */
package proton.android.authenticator.features.settings.master.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase;
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus;

public final class ObserveAnonymousDataUseCase_Factory implements Factory<ObserveAnonymousDataUseCase> {
  private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

  private final Provider<QueryBus> queryBusProvider;

  /**
   * Neither provider is called or null-checked here. A null provider surfaces only on the first
   * get.
   */
  public ObserveAnonymousDataUseCase_Factory(Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<QueryBus> queryBusProvider) {
    this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    this.queryBusProvider = queryBusProvider;
  }

  @Override
  public ObserveAnonymousDataUseCase get() {
    // Both providers are queried on every get, so each call builds a new use case. The
    // ObserveUserUseCase comes first, matching newInstance and the constructor.
    return newInstance(observeUserUseCaseProvider.get(), queryBusProvider.get());
  }

  public static ObserveAnonymousDataUseCase_Factory create(
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<QueryBus> queryBusProvider) {
    return new ObserveAnonymousDataUseCase_Factory(observeUserUseCaseProvider, queryBusProvider);
  }

  public static ObserveAnonymousDataUseCase newInstance(ObserveUserUseCase observeUserUseCase,
      QueryBus queryBus) {
    return new ObserveAnonymousDataUseCase(observeUserUseCase, queryBus);
  }
}
