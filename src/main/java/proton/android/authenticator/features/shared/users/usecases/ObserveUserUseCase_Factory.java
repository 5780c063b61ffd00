/*
 * Supplies ObserveUserUseCase objects from a stored QueryBus provider. get() resolves the bus and
 * passes it to newInstance, which calls the use case constructor.
 */
package proton.android.authenticator.features.shared.users.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus;

public final class ObserveUserUseCase_Factory implements Factory<ObserveUserUseCase> {
    private final Provider<QueryBus> queryBusProvider;

    public ObserveUserUseCase_Factory(Provider<QueryBus> queryBusProvider) {
        this.queryBusProvider = queryBusProvider;
    }

    /**
     * Builds a new use case on every call, since newInstance always uses new.
     */
    @Override
    public ObserveUserUseCase get() {
        return newInstance(queryBusProvider.get());
    }

    public static ObserveUserUseCase_Factory create(Provider<QueryBus> queryBusProvider) {
        return new ObserveUserUseCase_Factory(queryBusProvider);
    }

    public static ObserveUserUseCase newInstance(QueryBus queryBus) {
        return new ObserveUserUseCase(queryBus);
    }
}
