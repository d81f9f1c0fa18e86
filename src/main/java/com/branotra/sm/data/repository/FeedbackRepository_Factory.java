package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.FeedbackUserEdgeService;

import dagger.internal.Provider;

/**
 * FeedbackRepository is built from a FeedbackUserEdgeService. The stored Provider must return that type,
 * or the cast in get() fails with ClassCastException.
 */
public final class FeedbackRepository_Factory implements Provider {
    private final Provider feedbackUserEdgeServiceProvider;

    private FeedbackRepository_Factory(Provider feedbackUserEdgeServiceProvider) {
        this.feedbackUserEdgeServiceProvider = feedbackUserEdgeServiceProvider;
    }

    @Override
    public FeedbackRepository get() {
        return newInstance((FeedbackUserEdgeService) this.feedbackUserEdgeServiceProvider.get());
    }

    public static FeedbackRepository_Factory create(Provider feedbackUserEdgeServiceProvider) {
        return new FeedbackRepository_Factory(feedbackUserEdgeServiceProvider);
    }

    public static FeedbackRepository newInstance(FeedbackUserEdgeService feedbackUserEdgeService) {
        return new FeedbackRepository(feedbackUserEdgeService);
    }
}
