package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.NpsService;

import dagger.internal.Provider;

public final class NpsRepository_Factory implements Provider {
    private final Provider npsServiceProvider;

    private NpsRepository_Factory(Provider npsServiceProvider) {
        this.npsServiceProvider = npsServiceProvider;
    }

    /**
     * Returns a new NpsRepository per call, built from whatever NpsService the stored Provider hands back
     * at that moment.
     */
    @Override
    public NpsRepository get() {
        return newInstance((NpsService) this.npsServiceProvider.get());
    }

    public static NpsRepository_Factory create(Provider npsServiceProvider) {
        return new NpsRepository_Factory(npsServiceProvider);
    }

    public static NpsRepository newInstance(NpsService npsService) {
        return new NpsRepository(npsService);
    }
}
