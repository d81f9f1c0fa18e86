package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.repository.CustomTextsRepository;
import dr.c;

public final class GetCartCustomTextUseCase_Factory implements c {
    private final c customTextsRepositoryProvider;

    private GetCartCustomTextUseCase_Factory(
            c customTextsRepositoryProvider) {
        this.customTextsRepositoryProvider = customTextsRepositoryProvider;
    }

    @Override
    public GetCartCustomTextUseCase get() {
        // The repository source is read and cast on every call; a source of another type throws
        // ClassCastException here.
        return newInstance((CustomTextsRepository) customTextsRepositoryProvider.get());
    }

    public static GetCartCustomTextUseCase_Factory create(
            c customTextsRepositoryProvider) {
        return new GetCartCustomTextUseCase_Factory(customTextsRepositoryProvider);
    }

    public static GetCartCustomTextUseCase newInstance(CustomTextsRepository customTextsRepository) {
        return new GetCartCustomTextUseCase(customTextsRepository);
    }
}
