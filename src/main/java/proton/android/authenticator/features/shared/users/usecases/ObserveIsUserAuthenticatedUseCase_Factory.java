/*
 * Supplies ObserveIsUserAuthenticatedUseCase objects from a stored QueryBus provider. get()
 * resolves the bus and passes it to newInstance, which calls the use case constructor.
 */
package proton.android.authenticator.features.shared.users.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus;

public final class ObserveIsUserAuthenticatedUseCase_Factory implements Factory<ObserveIsUserAuthenticatedUseCase> {
    private final Provider<QueryBus> queryBusProvider;

    public ObserveIsUserAuthenticatedUseCase_Factory(Provider<QueryBus> queryBusProvider) {
        this.queryBusProvider = queryBusProvider;
    }

    /**
     * Builds a new use case on every call from whatever QueryBus the provider returns at that
     * moment.
     */
    @Override
    public ObserveIsUserAuthenticatedUseCase get() {
        return newInstance(queryBusProvider.get());
    }

    public static ObserveIsUserAuthenticatedUseCase_Factory create(Provider<QueryBus> queryBusProvider) {
        return new ObserveIsUserAuthenticatedUseCase_Factory(queryBusProvider);
    }

    public static ObserveIsUserAuthenticatedUseCase newInstance(QueryBus queryBus) {
        return new ObserveIsUserAuthenticatedUseCase(queryBus);
    }
}
