package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.EnforcementService;

import dagger.internal.Provider;

public final class EnforcementRepository_Factory implements Provider {
    private final Provider enforcementServiceProvider;

    private EnforcementRepository_Factory(Provider enforcementServiceProvider) {
        this.enforcementServiceProvider = enforcementServiceProvider;
    }

    @Override
    public EnforcementRepository get() {
        return newInstance((EnforcementService) this.enforcementServiceProvider.get());
    }

    /**
     * No null check is made on the argument. A null Provider is stored as given and surfaces as a
     * NullPointerException on the first get().
     */
    public static EnforcementRepository_Factory create(Provider enforcementServiceProvider) {
        return new EnforcementRepository_Factory(enforcementServiceProvider);
    }

    public static EnforcementRepository newInstance(EnforcementService enforcementService) {
        return new EnforcementRepository(enforcementService);
    }
}
