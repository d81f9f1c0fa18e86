/*
 * Dagger-style provider for DeleteMasterPassCardUseCase, built from providers of the MasterPass
 * authenticator, the MasterPass repository and the checkout repository. create captures them, and
 * get resolves each one on every call and constructs a new use case through newInstance.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.masterpass.MasterPassAuthenticator;
import com.branotra.sm.data.masterpass.MasterPassRepository;

import dagger.internal.Provider;

public final class DeleteMasterPassCardUseCase_Factory implements Provider {
    private final Provider masterPassAuthenticatorProvider;
    private final Provider masterPassRepositoryProvider;
    private final Provider checkoutRepositoryProvider;

    private DeleteMasterPassCardUseCase_Factory(Provider masterPassAuthenticatorProvider, Provider masterPassRepositoryProvider, Provider checkoutRepositoryProvider) {
        this.masterPassAuthenticatorProvider = masterPassAuthenticatorProvider;
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    }

    /**
     * The order here is authenticator, MasterPass repository, checkout repository, unlike
     * AddCardToMasterPassUseCase_Factory, which starts with checkout. Copying another factory's
     * argument order compiles but fails at the casts in get.
     */
    public static DeleteMasterPassCardUseCase_Factory create(Provider masterPassAuthenticatorProvider, Provider masterPassRepositoryProvider, Provider checkoutRepositoryProvider) {
        return new DeleteMasterPassCardUseCase_Factory(masterPassAuthenticatorProvider, masterPassRepositoryProvider, checkoutRepositoryProvider);
    }

    /**
     * Bypasses the providers entirely, so it takes typed instances and cannot hit a
     * ClassCastException.
     */
    public static DeleteMasterPassCardUseCase newInstance(MasterPassAuthenticator masterPassAuthenticator, MasterPassRepository masterPassRepository, CheckoutRepository checkoutRepository) {
        return new DeleteMasterPassCardUseCase(masterPassAuthenticator, masterPassRepository, checkoutRepository);
    }

    @Override
    public DeleteMasterPassCardUseCase get() {
        // Each provider is asked once per call, and the result is never cached, so every call
        // yields a distinct use case.
        return newInstance((MasterPassAuthenticator)this.masterPassAuthenticatorProvider.get(), (MasterPassRepository)this.masterPassRepositoryProvider.get(), (CheckoutRepository)this.checkoutRepositoryProvider.get());
    }
}
