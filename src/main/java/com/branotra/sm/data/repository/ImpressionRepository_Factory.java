package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ImpressionService;

import dr.c;

public final class ImpressionRepository_Factory implements c {
    /**
     * The generic name hides the type: this c must return an ImpressionService for the cast in
     * get() to succeed.
     */
    private final c serviceProvider;

    private ImpressionRepository_Factory(c serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ImpressionRepository get() {
        return newInstance((ImpressionService) this.serviceProvider.get());
    }

    public static ImpressionRepository_Factory create(c serviceProvider) {
        return new ImpressionRepository_Factory(serviceProvider);
    }

    public static ImpressionRepository newInstance(ImpressionService impressionService) {
        return new ImpressionRepository(impressionService);
    }
}
