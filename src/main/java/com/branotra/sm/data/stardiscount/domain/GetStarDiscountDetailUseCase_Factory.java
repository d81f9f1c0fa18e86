/*
 * Builds GetStarDiscountDetailUseCase objects for the dependency graph. create stores a provider
 * for the repository, and each get call pulls a repository from it and passes it to newInstance,
 * so every call yields a new use case.
 */
package com.branotra.sm.data.stardiscount.domain;

import com.branotra.sm.data.repository.StarDiscountRepository;

import dagger.internal.Provider;

public final class GetStarDiscountDetailUseCase_Factory implements Provider {
    /**
     * Held but not resolved at construction; it is asked for a repository only when get runs.
     */
    private final Provider starDiscountRepositoryProvider;

    private GetStarDiscountDetailUseCase_Factory(Provider starDiscountRepositoryProvider) {
        this.starDiscountRepositoryProvider = starDiscountRepositoryProvider;
    }

    public static GetStarDiscountDetailUseCase_Factory create(Provider starDiscountRepositoryProvider) {
        return new GetStarDiscountDetailUseCase_Factory(starDiscountRepositoryProvider);
    }

    public static GetStarDiscountDetailUseCase newInstance(StarDiscountRepository starDiscountRepository) {
        return new GetStarDiscountDetailUseCase(starDiscountRepository);
    }

    @Override
    public GetStarDiscountDetailUseCase get() {
        return newInstance((StarDiscountRepository) starDiscountRepositoryProvider.get());
    }
}
