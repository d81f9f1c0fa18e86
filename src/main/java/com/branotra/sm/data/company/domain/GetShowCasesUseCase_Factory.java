/*
 * Dagger provider that builds a GetShowCasesUseCase from two held providers. create wraps the
 * providers in a factory; each get call asks both providers for a value, casts them to
 * CompanyRepository and CompanyStore, and hands them to newInstance, which calls the use case
 * constructor. The providers are raw types, so a provider yielding the wrong type fails only when
 * get runs, with ClassCastException.
 */
package com.branotra.sm.data.company.domain;

import dagger.internal.Provider;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.CompanyRepository;

/**
 * @see c
 * @see GetShowCasesUseCase
 */
public final class GetShowCasesUseCase_Factory implements Provider<GetShowCasesUseCase> {
    private final Provider companyRepositoryProvider;

    private final Provider companyStoreProvider;

    private GetShowCasesUseCase_Factory(Provider companyRepositoryProvider,
                                        Provider companyStoreProvider) {
        this.companyRepositoryProvider = companyRepositoryProvider;
        this.companyStoreProvider = companyStoreProvider;
    }

    @Override
    public GetShowCasesUseCase get() {
        // newInstance always calls the constructor, so every get call builds a separate use case
        // instance.
        return newInstance((CompanyRepository) companyRepositoryProvider.get(),
                (CompanyStore) companyStoreProvider.get());
    }

    /**
     * Creates a factory from the given providers.
     */
    public static GetShowCasesUseCase_Factory create(Provider companyRepositoryProvider,
                                                     Provider companyStoreProvider) {
        return new GetShowCasesUseCase_Factory(companyRepositoryProvider, companyStoreProvider);
    }

    /**
     * Creates a new GetShowCasesUseCase.
     */
    public static GetShowCasesUseCase newInstance(CompanyRepository companyRepository,
                                                  CompanyStore companyStore) {
        return new GetShowCasesUseCase(companyRepository, companyStore);
    }
}
