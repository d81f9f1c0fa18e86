package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.NewSurveyService;
import com.branotra.sm.data.api.NpsService;

import dr.c;

/**
 * Builds NewSurveyRepository from a NewSurveyService and an NpsService. NpsRepository_Factory
 * takes the same NpsService type, but each get() here builds its own repository.
 */
public final class NewSurveyRepository_Factory implements c {
    private final c newSurveyServiceProvider;
    private final c npsServiceProvider;

    private NewSurveyRepository_Factory(c newSurveyServiceProvider, c npsServiceProvider) {
        this.newSurveyServiceProvider = newSurveyServiceProvider;
        this.npsServiceProvider = npsServiceProvider;
    }

    @Override
    public NewSurveyRepository get() {
        return newInstance((NewSurveyService) this.newSurveyServiceProvider.get(), (NpsService) this.npsServiceProvider.get());
    }

    public static NewSurveyRepository_Factory create(c newSurveyServiceProvider, c npsServiceProvider) {
        return new NewSurveyRepository_Factory(newSurveyServiceProvider, npsServiceProvider);
    }

    public static NewSurveyRepository newInstance(NewSurveyService newSurveyService, NpsService npsService) {
        return new NewSurveyRepository(newSurveyService, npsService);
    }
}
