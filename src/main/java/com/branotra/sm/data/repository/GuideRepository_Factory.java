package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.GuideService;

import dr.c;

public final class GuideRepository_Factory implements c {
    private final c guideServiceProvider;

    private GuideRepository_Factory(c guideServiceProvider) {
        this.guideServiceProvider = guideServiceProvider;
    }

    @Override
    public GuideRepository get() {
        return newInstance((GuideService) this.guideServiceProvider.get());
    }

    /**
     * The c is stored as given and not called here, so it is first read only when get() runs.
     */
    public static GuideRepository_Factory create(c guideServiceProvider) {
        return new GuideRepository_Factory(guideServiceProvider);
    }

    public static GuideRepository newInstance(GuideService guideService) {
        return new GuideRepository(guideService);
    }
}
