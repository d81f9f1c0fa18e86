package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.LoyaltyProgramsService;

import dr.c;

public final class LoyaltyProgramsRepository_Factory implements c {
    private final c loyaltyProgramsServiceProvider;

    private LoyaltyProgramsRepository_Factory(c loyaltyProgramsServiceProvider) {
        this.loyaltyProgramsServiceProvider = loyaltyProgramsServiceProvider;
    }

    /**
     * Each call fetches a LoyaltyProgramsService from the stored c and returns a new
     * LoyaltyProgramsRepository. No instance is kept by this factory.
     */
    @Override
    public LoyaltyProgramsRepository get() {
        return newInstance((LoyaltyProgramsService) this.loyaltyProgramsServiceProvider.get());
    }

    public static LoyaltyProgramsRepository_Factory create(c loyaltyProgramsServiceProvider) {
        return new LoyaltyProgramsRepository_Factory(loyaltyProgramsServiceProvider);
    }

    public static LoyaltyProgramsRepository newInstance(LoyaltyProgramsService loyaltyProgramsService) {
        return new LoyaltyProgramsRepository(loyaltyProgramsService);
    }
}
