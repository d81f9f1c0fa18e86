package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.OnBoardingService;

import dagger.internal.Provider;

public final class OnBoardingRepository_Factory implements Provider {
    private final Provider onBoardingServiceProvider;

    private OnBoardingRepository_Factory(Provider onBoardingServiceProvider) {
        this.onBoardingServiceProvider = onBoardingServiceProvider;
    }

    @Override
    public OnBoardingRepository get() {
        return newInstance((OnBoardingService) this.onBoardingServiceProvider.get());
    }

    /**
     * The argument is stored without being called or checked. A wrong or null Provider shows up only on
     * the first get().
     */
    public static OnBoardingRepository_Factory create(Provider onBoardingServiceProvider) {
        return new OnBoardingRepository_Factory(onBoardingServiceProvider);
    }

    public static OnBoardingRepository newInstance(OnBoardingService onBoardingService) {
        return new OnBoardingRepository(onBoardingService);
    }
}
