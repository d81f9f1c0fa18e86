/*
 * Dagger factory that builds a GetQueueEtaUseCase around a DeliveriesRepository: create stores the
 * repository provider, and get resolves it and calls newInstance.
 */
package com.branotra.sm.data.checkout;

import com.branotra.sm.data.repository.DeliveriesRepository;

import dagger.internal.Provider;

public final class GetQueueEtaUseCase_Factory implements Provider {
    private final Provider deliveriesRepositoryProvider;

    private GetQueueEtaUseCase_Factory(Provider deliveriesRepositoryProvider) {
        this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
    }

    public static GetQueueEtaUseCase_Factory create(Provider deliveriesRepositoryProvider) {
        return new GetQueueEtaUseCase_Factory(deliveriesRepositoryProvider);
    }

    public static GetQueueEtaUseCase newInstance(DeliveriesRepository deliveriesRepository) {
        return new GetQueueEtaUseCase(deliveriesRepository);
    }

    @Override
    public GetQueueEtaUseCase get() {
        // The repository is fetched from the provider on every call, and a fresh use case is
        // returned each time.
        return newInstance((DeliveriesRepository) deliveriesRepositoryProvider.get());
    }
}
