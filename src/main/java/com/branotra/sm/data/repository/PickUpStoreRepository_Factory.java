/*
 * Wraps one Provider so that each get() yields a newly built PickUpStoreRepository. create() is
 * the entry point, and newInstance() serves callers that already hold a service.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.PickUpStoreService;

import dagger.internal.Provider;

/**
 * Each get() builds a new PickUpStoreRepository. The stored Provider must return a PickUpStoreService, or
 * the cast throws ClassCastException.
 */
public final class PickUpStoreRepository_Factory implements Provider {
    private final Provider pickUpStoreServiceProvider;

    private PickUpStoreRepository_Factory(Provider pickUpStoreServiceProvider) {
        this.pickUpStoreServiceProvider = pickUpStoreServiceProvider;
    }

    @Override
    public PickUpStoreRepository get() {
        // A null from the Provider passes this cast and goes on to the constructor unchanged.
        return newInstance((PickUpStoreService) this.pickUpStoreServiceProvider.get());
    }

    public static PickUpStoreRepository_Factory create(Provider pickUpStoreServiceProvider) {
        return new PickUpStoreRepository_Factory(pickUpStoreServiceProvider);
    }

    public static PickUpStoreRepository newInstance(PickUpStoreService pickUpStoreService) {
        return new PickUpStoreRepository(pickUpStoreService);
    }
}
