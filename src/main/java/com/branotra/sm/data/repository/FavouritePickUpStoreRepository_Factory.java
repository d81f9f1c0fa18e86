package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.FavouritePickUpStoreService;

import dagger.internal.Provider;

/**
 * The constructor is private, so create() is the only way to build this factory. Each get() asks
 * the stored Provider again and returns a new FavouritePickUpStoreRepository.
 */
public final class FavouritePickUpStoreRepository_Factory implements Provider {
    private final Provider favouritePickUpStoreServiceProvider;

    private FavouritePickUpStoreRepository_Factory(Provider favouritePickUpStoreServiceProvider) {
        this.favouritePickUpStoreServiceProvider = favouritePickUpStoreServiceProvider;
    }

    @Override
    public FavouritePickUpStoreRepository get() {
        return newInstance((FavouritePickUpStoreService) this.favouritePickUpStoreServiceProvider.get());
    }

    public static FavouritePickUpStoreRepository_Factory create(Provider favouritePickUpStoreServiceProvider) {
        return new FavouritePickUpStoreRepository_Factory(favouritePickUpStoreServiceProvider);
    }

    public static FavouritePickUpStoreRepository newInstance(FavouritePickUpStoreService favouritePickUpStoreService) {
        return new FavouritePickUpStoreRepository(favouritePickUpStoreService);
    }
}
