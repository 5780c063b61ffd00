/*
 * Supplies ObserveHasEntryModelsUseCase objects to Dagger from a stored QueryBus provider. get()
 * takes a QueryBus from that provider and passes it to newInstance, which is where the use case
 * constructor is called.
 */
package proton.android.authenticator.features.shared.entries.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus;

public final class ObserveHasEntryModelsUseCase_Factory implements Factory<ObserveHasEntryModelsUseCase> {
    private final Provider<QueryBus> queryBusProvider;

    public ObserveHasEntryModelsUseCase_Factory(Provider<QueryBus> queryBusProvider) {
        this.queryBusProvider = queryBusProvider;
    }

    /**
     * Every call builds a new use case and asks the provider again, so whether callers share one
     * QueryBus depends on how QueryBus is bound.
     */
    @Override
    public ObserveHasEntryModelsUseCase get() {
        return newInstance(queryBusProvider.get());
    }

    public static ObserveHasEntryModelsUseCase_Factory create(Provider<QueryBus> queryBusProvider) {
        return new ObserveHasEntryModelsUseCase_Factory(queryBusProvider);
    }

    public static ObserveHasEntryModelsUseCase newInstance(QueryBus queryBus) {
        return new ObserveHasEntryModelsUseCase(queryBus);
    }
}
