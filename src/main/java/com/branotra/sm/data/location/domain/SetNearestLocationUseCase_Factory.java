/*
 * Supplies SetNearestLocationUseCase objects built from a delivery address repository and a
 * location repository. The factory stores both providers in create() and fetches from them only
 * when get() runs, then passes the results to newInstance for a new use case.
 */
package com.branotra.sm.data.location.domain;

import com.branotra.sm.data.repository.DeliveryAddressRepository;
import com.branotra.sm.data.repository.LocationRepository;

import dagger.internal.Provider;

public final class SetNearestLocationUseCase_Factory implements Provider {
    private final Provider deliveryAddressRepositoryProvider;

    private final Provider locationRepositoryProvider;

    /**
     * Both providers share type Provider. Keep delivery address first and location second, or the casts
     * in get() throw ClassCastException.
     */
    private SetNearestLocationUseCase_Factory(
            Provider deliveryAddressRepositoryProvider,
            Provider locationRepositoryProvider) {
        this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public SetNearestLocationUseCase get() {
        // Both providers are asked on every call, so whether use cases share repositories depends
        // on those providers, not on this factory.
        return newInstance((DeliveryAddressRepository) deliveryAddressRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public static SetNearestLocationUseCase_Factory create(
            Provider deliveryAddressRepositoryProvider,
            Provider locationRepositoryProvider) {
        return new SetNearestLocationUseCase_Factory(deliveryAddressRepositoryProvider, locationRepositoryProvider);
    }

    /**
     * Entry point for callers that already hold both repositories.
     */
    public static SetNearestLocationUseCase newInstance(
            DeliveryAddressRepository deliveryAddressRepository, LocationRepository locationRepository) {
        return new SetNearestLocationUseCase(deliveryAddressRepository, locationRepository);
    }
}
