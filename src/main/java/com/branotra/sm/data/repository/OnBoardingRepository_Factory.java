package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.OnBoardingService;

import dr.c;

public final class OnBoardingRepository_Factory implements c {
    private final c onBoardingServiceProvider;

    private OnBoardingRepository_Factory(c onBoardingServiceProvider) {
        this.onBoardingServiceProvider = onBoardingServiceProvider;
    }

    @Override
    public OnBoardingRepository get() {
        return newInstance((OnBoardingService) this.onBoardingServiceProvider.get());
    }

    /**
     * The argument is stored without being called or checked. A wrong or null c shows up only on
     * the first get().
     */
    public static OnBoardingRepository_Factory create(c onBoardingServiceProvider) {
        return new OnBoardingRepository_Factory(onBoardingServiceProvider);
    }

    public static OnBoardingRepository newInstance(OnBoardingService onBoardingService) {
        return new OnBoardingRepository(onBoardingService);
    }
}
