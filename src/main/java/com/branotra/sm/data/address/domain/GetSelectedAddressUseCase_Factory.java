/*
 * Supplies GetSelectedAddressUseCase objects built on a LocationRepository; create keeps the
 * provider, and every get call resolves it and constructs a new use case through newInstance.
 */
package com.branotra.sm.data.address.domain;

import com.branotra.sm.data.repository.LocationRepository;

import dagger.internal.Provider;

public final class GetSelectedAddressUseCase_Factory implements Provider<GetSelectedAddressUseCase> {
    private final Provider<LocationRepository> locationRepositoryProvider;

    private GetSelectedAddressUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public GetSelectedAddressUseCase get() {
        return newInstance(locationRepositoryProvider.get());
    }

    public static GetSelectedAddressUseCase_Factory create(Provider<LocationRepository> locationRepositoryProvider) {
        return new GetSelectedAddressUseCase_Factory(locationRepositoryProvider);
    }

    /**
     * Direct construction path for a caller that already holds a LocationRepository, skipping the
     * provider; it adds no checks of its own.
     */
    public static GetSelectedAddressUseCase newInstance(LocationRepository locationRepository) {
        return new GetSelectedAddressUseCase(locationRepository);
    }
}
