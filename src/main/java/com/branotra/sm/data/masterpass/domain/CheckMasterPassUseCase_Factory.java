/*
 * Dagger-style provider for CheckMasterPassUseCase, whose dependencies include another use case,
 * RetrieveMasterpassTokenUseCase, besides the MasterPass repository and authenticator. create
 * stores the three providers and get resolves all of them on every call. Each resolved set goes
 * through newInstance, which always constructs a new use case.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.masterpass.MasterPassAuthenticator;
import com.branotra.sm.data.masterpass.MasterPassRepository;

import dagger.internal.Provider;

public final class CheckMasterPassUseCase_Factory implements Provider {


    final private Provider masterPassRepositoryProvider;
    private final Provider masterPassAuthenticatorProvider;
    /**
     * This field supplies a use case rather than a repository. If it is wired to
     * RetrieveMasterpassTokenUseCase_Factory, each get here also builds a new token use case.
     */
    private final Provider retrieveMasterpassTokenUseCaseProvider;

    private CheckMasterPassUseCase_Factory(Provider masterPassRepositoryProvider, Provider masterPassAuthenticatorProvider, Provider retrieveMasterpassTokenUseCaseProvider) {
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.masterPassAuthenticatorProvider = masterPassAuthenticatorProvider;
        this.retrieveMasterpassTokenUseCaseProvider = retrieveMasterpassTokenUseCaseProvider;
    }

    /**
     * The private constructor makes create the only way to obtain this factory from outside.
     */
    public static CheckMasterPassUseCase_Factory create(Provider masterPassRepositoryProvider, Provider masterPassAuthenticatorProvider, Provider retrieveMasterpassTokenUseCaseProvider) {
        return new CheckMasterPassUseCase_Factory(masterPassRepositoryProvider, masterPassAuthenticatorProvider, retrieveMasterpassTokenUseCaseProvider);
    }

    /**
     * Can be called with ready instances, skipping the providers and the casts in get.
     */
    public static CheckMasterPassUseCase newInstance(MasterPassRepository masterPassRepository, MasterPassAuthenticator masterPassAuthenticator, RetrieveMasterpassTokenUseCase retrieveMasterpassTokenUseCase) {
        return new CheckMasterPassUseCase(masterPassRepository, masterPassAuthenticator, retrieveMasterpassTokenUseCase);
    }

    @Override
    public CheckMasterPassUseCase get() {
        // Arguments follow the constructor order: repository, authenticator, token use case.
        // Swapped providers compile, since all are Provider, but fail at these
        // unchecked casts.
        return newInstance((MasterPassRepository)this.masterPassRepositoryProvider.get(), (MasterPassAuthenticator)this.masterPassAuthenticatorProvider.get(), (RetrieveMasterpassTokenUseCase)this.retrieveMasterpassTokenUseCaseProvider.get());
    }
}
