/*
 * Builds NewSurveyRepository from a NewSurveyService and an NpsService, each fetched from its own
 * Provider on every get() and passed to newInstance() in that order. The factory keeps only the
 * two Providers, so each call yields a new repository.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.NewSurveyService;
import com.branotra.sm.data.api.NpsService;

import dagger.internal.Provider;

public final class NewSurveyRepository_Factory implements Provider {
    private final Provider newSurveyServiceProvider;
    private final Provider npsServiceProvider;

    private NewSurveyRepository_Factory(Provider newSurveyServiceProvider, Provider npsServiceProvider) {
        this.newSurveyServiceProvider = newSurveyServiceProvider;
        this.npsServiceProvider = npsServiceProvider;
    }

    @Override
    public NewSurveyRepository get() {
        // Arguments are evaluated left to right, so if the survey Provider throws, the NPS
        // Provider is never asked.
        return newInstance((NewSurveyService) this.newSurveyServiceProvider.get(), (NpsService) this.npsServiceProvider.get());
    }

    /**
     * Both parameters share type Provider, so passing them in swapped order still compiles and
     * fails only when get() casts.
     */
    public static NewSurveyRepository_Factory create(Provider newSurveyServiceProvider, Provider npsServiceProvider) {
        return new NewSurveyRepository_Factory(newSurveyServiceProvider, npsServiceProvider);
    }

    public static NewSurveyRepository newInstance(NewSurveyService newSurveyService, NpsService npsService) {
        return new NewSurveyRepository(newSurveyService, npsService);
    }
}
