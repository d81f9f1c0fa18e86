package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.PulpoARService;

import dr.c;

public final class PulpoARRepository_Factory implements c {
    private final c pulpoARServiceProvider;

    private PulpoARRepository_Factory(c pulpoARServiceProvider) {
        this.pulpoARServiceProvider = pulpoARServiceProvider;
    }

    /**
     * Returns a new PulpoARRepository per call, built from what the stored c returns. A null c
     * throws NullPointerException here, not in create().
     */
    @Override
    public PulpoARRepository get() {
        return newInstance((PulpoARService) this.pulpoARServiceProvider.get());
    }

    public static PulpoARRepository_Factory create(c pulpoARServiceProvider) {
        return new PulpoARRepository_Factory(pulpoARServiceProvider);
    }

    public static PulpoARRepository newInstance(PulpoARService pulpoARService) {
        return new PulpoARRepository(pulpoARService);
    }
}
