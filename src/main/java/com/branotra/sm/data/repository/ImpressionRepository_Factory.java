package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ImpressionService;

import dagger.internal.Provider;

public final class ImpressionRepository_Factory implements Provider {
    /**
     * The generic name hides the type: this Provider must return an ImpressionService for the cast in
     * get() to succeed.
     */
    private final Provider serviceProvider;

    private ImpressionRepository_Factory(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ImpressionRepository get() {
        return newInstance((ImpressionService) this.serviceProvider.get());
    }

    public static ImpressionRepository_Factory create(Provider serviceProvider) {
        return new ImpressionRepository_Factory(serviceProvider);
    }

    public static ImpressionRepository newInstance(ImpressionService impressionService) {
        return new ImpressionRepository(impressionService);
    }
}
