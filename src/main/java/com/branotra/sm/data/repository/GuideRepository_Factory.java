package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.GuideService;

import dagger.internal.Provider;

public final class GuideRepository_Factory implements Provider {
    private final Provider guideServiceProvider;

    private GuideRepository_Factory(Provider guideServiceProvider) {
        this.guideServiceProvider = guideServiceProvider;
    }

    @Override
    public GuideRepository get() {
        return newInstance((GuideService) this.guideServiceProvider.get());
    }

    /**
     * The Provider is stored as given and not called here, so it is first read only when get() runs.
     */
    public static GuideRepository_Factory create(Provider guideServiceProvider) {
        return new GuideRepository_Factory(guideServiceProvider);
    }

    public static GuideRepository newInstance(GuideService guideService) {
        return new GuideRepository(guideService);
    }
}
