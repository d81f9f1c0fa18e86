/*
 * Supplies FavoriteDynamicPageRepository instances: create() stores one Provider, and each get()
 * asks it for a service, casts it and hands it to newInstance(), which calls the constructor.
 * Nothing is cached, so two get() calls give two separate repositories.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.FavoriteDynamicPageService;

import dagger.internal.Provider;

public final class FavoriteDynamicPageRepository_Factory implements Provider {
    /**
     * Despite its name, this Provider must return a FavoriteDynamicPageService, not a DynamicPageService.
     * get() casts to the former and throws ClassCastException otherwise.
     */
    private final Provider dynamicPageServiceProvider;

    private FavoriteDynamicPageRepository_Factory(Provider dynamicPageServiceProvider) {
        this.dynamicPageServiceProvider = dynamicPageServiceProvider;
    }

    @Override
    public FavoriteDynamicPageRepository get() {
        return newInstance((FavoriteDynamicPageService) this.dynamicPageServiceProvider.get());
    }

    /**
     * The Provider is stored without being called or checked, so it is first read on get().
     */
    public static FavoriteDynamicPageRepository_Factory create(Provider dynamicPageServiceProvider) {
        return new FavoriteDynamicPageRepository_Factory(dynamicPageServiceProvider);
    }

    public static FavoriteDynamicPageRepository newInstance(FavoriteDynamicPageService favoriteDynamicPageService) {
        return new FavoriteDynamicPageRepository(favoriteDynamicPageService);
    }
}
