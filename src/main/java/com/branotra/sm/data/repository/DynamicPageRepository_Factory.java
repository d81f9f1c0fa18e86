package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.DynamicPageService;

import dagger.internal.Provider;

/**
 * Each get() builds a new DynamicPageRepository. The stored Provider must return a DynamicPageService, or
 * the cast throws ClassCastException at that point.
 */
public final class DynamicPageRepository_Factory implements Provider {
    private final Provider dynamicPageServiceProvider;

    private DynamicPageRepository_Factory(Provider dynamicPageServiceProvider) {
        this.dynamicPageServiceProvider = dynamicPageServiceProvider;
    }

    @Override
    public DynamicPageRepository get() {
        return newInstance((DynamicPageService) this.dynamicPageServiceProvider.get());
    }

    public static DynamicPageRepository_Factory create(Provider dynamicPageServiceProvider) {
        return new DynamicPageRepository_Factory(dynamicPageServiceProvider);
    }

    public static DynamicPageRepository newInstance(DynamicPageService dynamicPageService) {
        return new DynamicPageRepository(dynamicPageService);
    }
}
