/*
 * Dagger-style provider for RetrieveMasterpassTokenUseCase, built from a checkout repository
 * provider and a MasterPass authenticator provider. create captures both, and get resolves them
 * and constructs a new use case through newInstance on every call.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.masterpass.MasterPassAuthenticator;

import dagger.internal.Provider;

public final class RetrieveMasterpassTokenUseCase_Factory implements Provider {
    private final Provider checkoutRepositoryProvider;
    private final Provider masterPassAuthenticatorProvider;

    private RetrieveMasterpassTokenUseCase_Factory(Provider checkoutRepositoryProvider, Provider masterPassAuthenticatorProvider) {
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.masterPassAuthenticatorProvider = masterPassAuthenticatorProvider;
    }

    /**
     * The checkout provider comes first and the authenticator second. Swapping them still
     * compiles, because both are raw Provider, but it fails at the casts in get.
     */
    public static RetrieveMasterpassTokenUseCase_Factory create(Provider checkoutRepositoryProvider, Provider masterPassAuthenticatorProvider) {
        return new RetrieveMasterpassTokenUseCase_Factory(checkoutRepositoryProvider, masterPassAuthenticatorProvider);
    }

    public static RetrieveMasterpassTokenUseCase newInstance(CheckoutRepository checkoutRepository, MasterPassAuthenticator masterPassAuthenticator) {
        return new RetrieveMasterpassTokenUseCase(checkoutRepository, masterPassAuthenticator);
    }

    @Override
    public RetrieveMasterpassTokenUseCase get() {
        // Each call yields a new use case, and that includes calls made while
        // CheckMasterPassUseCase_Factory resolves its token dependency.
        return newInstance((CheckoutRepository)this.checkoutRepositoryProvider.get(), (MasterPassAuthenticator)this.masterPassAuthenticatorProvider.get());
    }
}
