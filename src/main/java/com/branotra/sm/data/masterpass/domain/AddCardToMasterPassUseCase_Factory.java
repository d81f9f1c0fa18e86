/*
 * Dagger-style provider for AddCardToMasterPassUseCase that holds providers for the checkout
 * repository, the MasterPass authenticator and the MasterPass repository. create captures them,
 * and get resolves each one and hands them to newInstance, which calls the constructor directly.
 * newInstance is static, so it can build the use case from ready instances without any providers.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.masterpass.MasterPassAuthenticator;
import com.branotra.sm.data.masterpass.MasterPassRepository;

import dagger.internal.Provider;

public final class AddCardToMasterPassUseCase_Factory implements Provider {
    private final Provider checkoutRepositoryProvider;
    private final Provider masterPassAuthenticatorProvider;
    private final Provider masterPassRepositoryProvider;

    private AddCardToMasterPassUseCase_Factory(Provider checkoutRepositoryProvider, Provider masterPassAuthenticatorProvider, Provider masterPassRepositoryProvider) {
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.masterPassAuthenticatorProvider = masterPassAuthenticatorProvider;
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
    }

    /**
     * The positions are checkout, authenticator, then repository, matching the casts in get.
     * Passing them in another order still compiles, because all three are raw Provider.
     */
    public static AddCardToMasterPassUseCase_Factory create(Provider checkoutRepositoryProvider, Provider masterPassAuthenticatorProvider, Provider masterPassRepositoryProvider) {
        return new AddCardToMasterPassUseCase_Factory(checkoutRepositoryProvider, masterPassAuthenticatorProvider, masterPassRepositoryProvider);
    }

    public static AddCardToMasterPassUseCase newInstance(CheckoutRepository checkoutRepository, MasterPassAuthenticator masterPassAuthenticator, MasterPassRepository masterPassRepository) {
        return new AddCardToMasterPassUseCase(checkoutRepository, masterPassAuthenticator, masterPassRepository);
    }

    @Override
    public AddCardToMasterPassUseCase get() {
        // Every call queries each provider again and builds a new use case. Whether the
        // dependencies themselves are reused depends only on the providers given to create.
        return newInstance((CheckoutRepository)this.checkoutRepositoryProvider.get(), (MasterPassAuthenticator)this.masterPassAuthenticatorProvider.get(), (MasterPassRepository)this.masterPassRepositoryProvider.get());
    }
}
