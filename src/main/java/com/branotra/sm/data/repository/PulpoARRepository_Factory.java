package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.PulpoARService;

import dagger.internal.Provider;

public final class PulpoARRepository_Factory implements Provider {
    private final Provider pulpoARServiceProvider;

    private PulpoARRepository_Factory(Provider pulpoARServiceProvider) {
        this.pulpoARServiceProvider = pulpoARServiceProvider;
    }

    /**
     * Returns a new PulpoARRepository per call, built from what the stored Provider returns. A null Provider
     * throws NullPointerException here, not in create().
     */
    @Override
    public PulpoARRepository get() {
        return newInstance((PulpoARService) this.pulpoARServiceProvider.get());
    }

    public static PulpoARRepository_Factory create(Provider pulpoARServiceProvider) {
        return new PulpoARRepository_Factory(pulpoARServiceProvider);
    }

    public static PulpoARRepository newInstance(PulpoARService pulpoARService) {
        return new PulpoARRepository(pulpoARService);
    }
}
