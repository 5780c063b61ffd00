/*
 * Supplies GetAllKeysUseCase objects built from a QueryBus and an ObserveUserUseCase. get()
 * resolves both providers and passes the results to newInstance, which calls the use case
 * constructor. create() is a static alias for the constructor.
 */
package proton.android.authenticator.features.shared.keys.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase;
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus;

public final class GetAllKeysUseCase_Factory implements Factory<GetAllKeysUseCase> {
    private final Provider<QueryBus> queryBusProvider;

    private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

    public GetAllKeysUseCase_Factory(Provider<QueryBus> queryBusProvider,
                                     Provider<ObserveUserUseCase> observeUserUseCaseProvider) {
        this.queryBusProvider = queryBusProvider;
        this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    }

    /**
     * Resolves the query bus before the user observer, matching the constructor's parameter order,
     * and builds a new use case on every call.
     */
    @Override
    public GetAllKeysUseCase get() {
        return newInstance(queryBusProvider.get(), observeUserUseCaseProvider.get());
    }

    public static GetAllKeysUseCase_Factory create(Provider<QueryBus> queryBusProvider,
                                                   Provider<ObserveUserUseCase> observeUserUseCaseProvider) {
        return new GetAllKeysUseCase_Factory(queryBusProvider, observeUserUseCaseProvider);
    }

    /**
     * Lets callers build the use case directly from ready instances without going through
     * providers.
     */
    public static GetAllKeysUseCase newInstance(QueryBus queryBus, ObserveUserUseCase observeUserUseCase) {
        return new GetAllKeysUseCase(queryBus, observeUserUseCase);
    }
}
