package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.FaqService;

import dagger.internal.Provider;

public final class FaqRepository_Factory implements Provider {
    private final Provider faqServiceProvider;

    private FaqRepository_Factory(Provider faqServiceProvider) {
        this.faqServiceProvider = faqServiceProvider;
    }

    @Override
    public FaqRepository get() {
        return newInstance((FaqService) this.faqServiceProvider.get());
    }

    public static FaqRepository_Factory create(Provider faqServiceProvider) {
        return new FaqRepository_Factory(faqServiceProvider);
    }

    /**
     * Builds the repository directly from a FaqService the caller already holds, without the
     * stored Provider. get() also ends here after fetching.
     */
    public static FaqRepository newInstance(FaqService faqService) {
        return new FaqRepository(faqService);
    }
}
