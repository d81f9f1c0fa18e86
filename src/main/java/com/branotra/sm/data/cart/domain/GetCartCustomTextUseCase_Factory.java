/*
 * Builds GetCartCustomTextUseCase objects from a single CustomTextsRepository provider: create()
 * stores the provider, and each get() reads it once and constructs a new use case through
 * newInstance().
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.repository.CustomTextsRepository;
import dagger.internal.Provider;

public final class GetCartCustomTextUseCase_Factory implements Provider {
    private final Provider customTextsRepositoryProvider;

    private GetCartCustomTextUseCase_Factory(
            Provider customTextsRepositoryProvider) {
        this.customTextsRepositoryProvider = customTextsRepositoryProvider;
    }

    /**
     * The provider's value is cast to CustomTextsRepository, so a provider of another type fails
     * here with ClassCastException.
     */
    @Override
    public GetCartCustomTextUseCase get() {
        return newInstance((CustomTextsRepository) customTextsRepositoryProvider.get());
    }

    public static GetCartCustomTextUseCase_Factory create(
            Provider customTextsRepositoryProvider) {
        return new GetCartCustomTextUseCase_Factory(customTextsRepositoryProvider);
    }

    public static GetCartCustomTextUseCase newInstance(CustomTextsRepository customTextsRepository) {
        return new GetCartCustomTextUseCase(customTextsRepository);
    }
}
