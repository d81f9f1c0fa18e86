package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.FeedbackUserEdgeService;

import dr.c;

/**
 * FeedbackRepository is built from a FeedbackUserEdgeService. The stored c must return that type,
 * or the cast in get() fails with ClassCastException.
 */
public final class FeedbackRepository_Factory implements c {
    private final c feedbackUserEdgeServiceProvider;

    private FeedbackRepository_Factory(c feedbackUserEdgeServiceProvider) {
        this.feedbackUserEdgeServiceProvider = feedbackUserEdgeServiceProvider;
    }

    @Override
    public FeedbackRepository get() {
        return newInstance((FeedbackUserEdgeService) this.feedbackUserEdgeServiceProvider.get());
    }

    public static FeedbackRepository_Factory create(c feedbackUserEdgeServiceProvider) {
        return new FeedbackRepository_Factory(feedbackUserEdgeServiceProvider);
    }

    public static FeedbackRepository newInstance(FeedbackUserEdgeService feedbackUserEdgeService) {
        return new FeedbackRepository(feedbackUserEdgeService);
    }
}
