package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.DynamicPageService;

import dr.c;

/**
 * Each get() builds a new DynamicPageRepository. The stored c must return a DynamicPageService, or
 * the cast throws ClassCastException at that point.
 */
public final class DynamicPageRepository_Factory implements c {
    private final c dynamicPageServiceProvider;

    private DynamicPageRepository_Factory(c dynamicPageServiceProvider) {
        this.dynamicPageServiceProvider = dynamicPageServiceProvider;
    }

    @Override
    public DynamicPageRepository get() {
        return newInstance((DynamicPageService) this.dynamicPageServiceProvider.get());
    }

    public static DynamicPageRepository_Factory create(c dynamicPageServiceProvider) {
        return new DynamicPageRepository_Factory(dynamicPageServiceProvider);
    }

    public static DynamicPageRepository newInstance(DynamicPageService dynamicPageService) {
        return new DynamicPageRepository(dynamicPageService);
    }
}
