/*
 * Dagger-style provider for LinkCardUseCase, built from providers of the MasterPass authenticator,
 * the MasterPass repository and the checkout repository. create captures them, and get resolves
 * each one and constructs a new use case through newInstance on every call.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.masterpass.MasterPassAuthenticator;
import com.branotra.sm.data.masterpass.MasterPassRepository;

import dagger.internal.Provider;

public final class LinkCardUseCase_Factory implements Provider {
    private final Provider masterPassAuthenticatorProvider;
    private final Provider masterPassRepositoryProvider;
    private final Provider checkoutRepositoryProvider;

    private LinkCardUseCase_Factory(Provider masterPassAuthenticatorProvider, Provider masterPassRepositoryProvider, Provider checkoutRepositoryProvider) {
        this.masterPassAuthenticatorProvider = masterPassAuthenticatorProvider;
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    }

    /**
     * This order, with the authenticator first and the checkout repository last, matches
     * DeleteMasterPassCardUseCase_Factory, not AddCardToMasterPassUseCase_Factory.
     */
    public static LinkCardUseCase_Factory create(Provider masterPassAuthenticatorProvider, Provider masterPassRepositoryProvider, Provider checkoutRepositoryProvider) {
        return new LinkCardUseCase_Factory(masterPassAuthenticatorProvider, masterPassRepositoryProvider, checkoutRepositoryProvider);
    }

    /**
     * Takes typed instances directly, so it skips both the providers and the casts.
     */
    public static LinkCardUseCase newInstance(MasterPassAuthenticator masterPassAuthenticator, MasterPassRepository masterPassRepository, CheckoutRepository checkoutRepository) {
        return new LinkCardUseCase(masterPassAuthenticator, masterPassRepository, checkoutRepository);
    }

    @Override
    public LinkCardUseCase get() {
        // Each call re-queries all three providers and returns a new use case, and a wrongly typed
        // provider surfaces here as a ClassCastException.
        return newInstance((MasterPassAuthenticator)this.masterPassAuthenticatorProvider.get(), (MasterPassRepository)this.masterPassRepositoryProvider.get(), (CheckoutRepository)this.checkoutRepositoryProvider.get());
    }
}
