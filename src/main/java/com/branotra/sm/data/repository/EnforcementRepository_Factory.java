package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.EnforcementService;

import dr.c;

public final class EnforcementRepository_Factory implements c {
    private final c enforcementServiceProvider;

    private EnforcementRepository_Factory(c enforcementServiceProvider) {
        this.enforcementServiceProvider = enforcementServiceProvider;
    }

    @Override
    public EnforcementRepository get() {
        return newInstance((EnforcementService) this.enforcementServiceProvider.get());
    }

    /**
     * No null check is made on the argument. A null c is stored as given and surfaces as a
     * NullPointerException on the first get().
     */
    public static EnforcementRepository_Factory create(c enforcementServiceProvider) {
        return new EnforcementRepository_Factory(enforcementServiceProvider);
    }

    public static EnforcementRepository newInstance(EnforcementService enforcementService) {
        return new EnforcementRepository(enforcementService);
    }
}
