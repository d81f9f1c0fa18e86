package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.FavouritePickUpStoreService;

import dr.c;

/**
 * The constructor is private, so create() is the only way to build this factory. Each get() asks
 * the stored c again and returns a new FavouritePickUpStoreRepository.
 */
public final class FavouritePickUpStoreRepository_Factory implements c {
    private final c favouritePickUpStoreServiceProvider;

    private FavouritePickUpStoreRepository_Factory(c favouritePickUpStoreServiceProvider) {
        this.favouritePickUpStoreServiceProvider = favouritePickUpStoreServiceProvider;
    }

    @Override
    public FavouritePickUpStoreRepository get() {
        return newInstance((FavouritePickUpStoreService) this.favouritePickUpStoreServiceProvider.get());
    }

    public static FavouritePickUpStoreRepository_Factory create(c favouritePickUpStoreServiceProvider) {
        return new FavouritePickUpStoreRepository_Factory(favouritePickUpStoreServiceProvider);
    }

    public static FavouritePickUpStoreRepository newInstance(FavouritePickUpStoreService favouritePickUpStoreService) {
        return new FavouritePickUpStoreRepository(favouritePickUpStoreService);
    }
}
