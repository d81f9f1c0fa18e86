/*
 * Dagger-style provider for GetCardsUseCase that takes providers for the checkout repository, the
 * MasterPass repository and the MasterPass authenticator. create stores them, and get resolves all
 * three on every call. newInstance then constructs a new use case with those values.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.masterpass.MasterPassAuthenticator;
import com.branotra.sm.data.masterpass.MasterPassRepository;

import dagger.internal.Provider;

public final class GetCardsUseCase_Factory implements Provider {
    private final Provider checkoutRepositoryProvider;
    private final Provider masterPassRepositoryProvider;
    private final Provider masterPassAuthenticatorProvider;

    private GetCardsUseCase_Factory(Provider checkoutRepositoryProvider, Provider masterPassRepositoryProvider, Provider masterPassAuthenticatorProvider) {
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.masterPassAuthenticatorProvider = masterPassAuthenticatorProvider;
    }

    /**
     * The order is checkout, MasterPass repository, authenticator, which differs from the card add
     * and link factories. Positional wiring copied from them would fail at the casts in get.
     */
    public static GetCardsUseCase_Factory create(Provider checkoutRepositoryProvider, Provider masterPassRepositoryProvider, Provider masterPassAuthenticatorProvider) {
        return new GetCardsUseCase_Factory(checkoutRepositoryProvider, masterPassRepositoryProvider, masterPassAuthenticatorProvider);
    }

    /**
     * Static, so it builds a use case from ready instances without the provider fields.
     */
    public static GetCardsUseCase newInstance(CheckoutRepository checkoutRepository, MasterPassRepository masterPassRepository, MasterPassAuthenticator masterPassAuthenticator) {
        return new GetCardsUseCase(checkoutRepository, masterPassRepository, masterPassAuthenticator);
    }

    @Override
    public GetCardsUseCase get() {
        // The casts are unchecked, so a provider of the wrong type fails only when this runs. No
        // instance is cached between calls.
        return newInstance((CheckoutRepository)this.checkoutRepositoryProvider.get(), (MasterPassRepository)this.masterPassRepositoryProvider.get(), (MasterPassAuthenticator)this.masterPassAuthenticatorProvider.get());
    }
}
