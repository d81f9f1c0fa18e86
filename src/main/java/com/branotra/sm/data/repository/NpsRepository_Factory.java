package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.NpsService;

import dr.c;

public final class NpsRepository_Factory implements c {
    private final c npsServiceProvider;

    private NpsRepository_Factory(c npsServiceProvider) {
        this.npsServiceProvider = npsServiceProvider;
    }

    /**
     * Returns a new NpsRepository per call, built from whatever NpsService the stored c hands back
     * at that moment.
     */
    @Override
    public NpsRepository get() {
        return newInstance((NpsService) this.npsServiceProvider.get());
    }

    public static NpsRepository_Factory create(c npsServiceProvider) {
        return new NpsRepository_Factory(npsServiceProvider);
    }

    public static NpsRepository newInstance(NpsService npsService) {
        return new NpsRepository(npsService);
    }
}
