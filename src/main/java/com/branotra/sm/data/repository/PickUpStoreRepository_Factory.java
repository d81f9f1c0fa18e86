package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.PickUpStoreService;

import dr.c;

/**
 * Each get() builds a new PickUpStoreRepository. The stored c must return a PickUpStoreService, or
 * the cast throws ClassCastException.
 */
public final class PickUpStoreRepository_Factory implements c {
    private final c pickUpStoreServiceProvider;

    private PickUpStoreRepository_Factory(c pickUpStoreServiceProvider) {
        this.pickUpStoreServiceProvider = pickUpStoreServiceProvider;
    }

    @Override
    public PickUpStoreRepository get() {
        return newInstance((PickUpStoreService) this.pickUpStoreServiceProvider.get());
    }

    public static PickUpStoreRepository_Factory create(c pickUpStoreServiceProvider) {
        return new PickUpStoreRepository_Factory(pickUpStoreServiceProvider);
    }

    public static PickUpStoreRepository newInstance(PickUpStoreService pickUpStoreService) {
        return new PickUpStoreRepository(pickUpStoreService);
    }
}
