package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.LoyaltyProgramsService;

import dagger.internal.Provider;

public final class LoyaltyProgramsRepository_Factory implements Provider {
    private final Provider loyaltyProgramsServiceProvider;

    private LoyaltyProgramsRepository_Factory(Provider loyaltyProgramsServiceProvider) {
        this.loyaltyProgramsServiceProvider = loyaltyProgramsServiceProvider;
    }

    /**
     * Each call fetches a LoyaltyProgramsService from the stored Provider and returns a new
     * LoyaltyProgramsRepository. No instance is kept by this factory.
     */
    @Override
    public LoyaltyProgramsRepository get() {
        return newInstance((LoyaltyProgramsService) this.loyaltyProgramsServiceProvider.get());
    }

    public static LoyaltyProgramsRepository_Factory create(Provider loyaltyProgramsServiceProvider) {
        return new LoyaltyProgramsRepository_Factory(loyaltyProgramsServiceProvider);
    }

    public static LoyaltyProgramsRepository newInstance(LoyaltyProgramsService loyaltyProgramsService) {
        return new LoyaltyProgramsRepository(loyaltyProgramsService);
    }
}
