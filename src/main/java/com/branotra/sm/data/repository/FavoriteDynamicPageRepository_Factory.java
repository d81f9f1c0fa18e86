package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.FavoriteDynamicPageService;

import dr.c;

public final class FavoriteDynamicPageRepository_Factory implements c {
    /**
     * Despite its name, this c must return a FavoriteDynamicPageService, not a DynamicPageService.
     * get() casts to the former and throws ClassCastException otherwise.
     */
    private final c dynamicPageServiceProvider;

    private FavoriteDynamicPageRepository_Factory(c dynamicPageServiceProvider) {
        this.dynamicPageServiceProvider = dynamicPageServiceProvider;
    }

    @Override
    public FavoriteDynamicPageRepository get() {
        return newInstance((FavoriteDynamicPageService) this.dynamicPageServiceProvider.get());
    }

    public static FavoriteDynamicPageRepository_Factory create(c dynamicPageServiceProvider) {
        return new FavoriteDynamicPageRepository_Factory(dynamicPageServiceProvider);
    }

    public static FavoriteDynamicPageRepository newInstance(FavoriteDynamicPageService favoriteDynamicPageService) {
        return new FavoriteDynamicPageRepository(favoriteDynamicPageService);
    }
}
