package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.FaqService;

import dr.c;

public final class FaqRepository_Factory implements c {
    private final c faqServiceProvider;

    private FaqRepository_Factory(c faqServiceProvider) {
        this.faqServiceProvider = faqServiceProvider;
    }

    @Override
    public FaqRepository get() {
        return newInstance((FaqService) this.faqServiceProvider.get());
    }

    public static FaqRepository_Factory create(c faqServiceProvider) {
        return new FaqRepository_Factory(faqServiceProvider);
    }

    /**
     * Builds the repository directly from a FaqService the caller already holds, without the
     * stored c. get() also ends here after fetching.
     */
    public static FaqRepository newInstance(FaqService faqService) {
        return new FaqRepository(faqService);
    }
}
