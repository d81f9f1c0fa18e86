package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.MarketingCloudService;

import dagger.internal.Provider;

public final class MarketingCloudRepository_Factory implements Provider {
    private final Provider marketingCloudServiceProvider;

    /**
     * Private, so instances come only through create(). The Provider is kept in a final field and reused
     * by every get() on this factory.
     */
    private MarketingCloudRepository_Factory(Provider marketingCloudServiceProvider) {
        this.marketingCloudServiceProvider = marketingCloudServiceProvider;
    }

    @Override
    public MarketingCloudRepository get() {
        return newInstance((MarketingCloudService) this.marketingCloudServiceProvider.get());
    }

    public static MarketingCloudRepository_Factory create(Provider marketingCloudServiceProvider) {
        return new MarketingCloudRepository_Factory(marketingCloudServiceProvider);
    }

    public static MarketingCloudRepository newInstance(MarketingCloudService marketingCloudService) {
        return new MarketingCloudRepository(marketingCloudService);
    }
}
