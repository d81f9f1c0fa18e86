/*
 * Dagger-style provider for MasterPassPayUseCase, which needs the checkout repository, the
 * MasterPass repository and a GetMoneyPayAccessTokenUseCase from the checkout wallet package, but
 * no authenticator. create stores the three providers, and get resolves them on every call and
 * passes them to newInstance, which always constructs a new use case.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayAccessTokenUseCase;
import com.branotra.sm.data.masterpass.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassPayUseCase_Factory implements Provider {
    private final Provider checkoutRepositoryProvider;
    private final Provider masterPassRepositoryProvider;
    /**
     * This field supplies another use case rather than a repository, so each get here also
     * triggers whatever that provider does to produce one.
     */
    private final Provider getMoneyPayAccessTokenUseCaseProvider;

    private MasterPassPayUseCase_Factory(Provider checkoutRepositoryProvider, Provider masterPassRepositoryProvider, Provider getMoneyPayAccessTokenUseCaseProvider) {
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.getMoneyPayAccessTokenUseCaseProvider = getMoneyPayAccessTokenUseCaseProvider;
    }

    /**
     * The order is checkout repository, MasterPass repository, then the access-token use case,
     * matching the casts in get.
     */
    public static MasterPassPayUseCase_Factory create(Provider checkoutRepositoryProvider, Provider masterPassRepositoryProvider, Provider getMoneyPayAccessTokenUseCaseProvider) {
        return new MasterPassPayUseCase_Factory(checkoutRepositoryProvider, masterPassRepositoryProvider, getMoneyPayAccessTokenUseCaseProvider);
    }

    public static MasterPassPayUseCase newInstance(CheckoutRepository checkoutRepository, MasterPassRepository masterPassRepository, GetMoneyPayAccessTokenUseCase getMoneyPayAccessTokenUseCase) {
        return new MasterPassPayUseCase(checkoutRepository, masterPassRepository, getMoneyPayAccessTokenUseCase);
    }

    @Override
    public MasterPassPayUseCase get() {
        // Nothing is cached, so each call yields a distinct use case, and a wrongly wired provider
        // fails only at these unchecked casts.
        return newInstance((CheckoutRepository)this.checkoutRepositoryProvider.get(), (MasterPassRepository)this.masterPassRepositoryProvider.get(), (GetMoneyPayAccessTokenUseCase)this.getMoneyPayAccessTokenUseCaseProvider.get());
    }
}
