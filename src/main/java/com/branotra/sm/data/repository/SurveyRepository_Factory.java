/*
 * Produces SurveyRepository objects on demand; the factory holds only a SurveyService provider,
 * resolves it inside get, and delegates construction to newInstance.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.SurveyService;

import dagger.internal.Provider;

public final class SurveyRepository_Factory implements Provider {
  private final Provider surveyServiceProvider;

  private SurveyRepository_Factory(Provider surveyServiceProvider) {
    this.surveyServiceProvider = surveyServiceProvider;
  }

  @Override
  public SurveyRepository get() {
    // Resolution is lazy: the provider is not touched until get runs, so building the factory with
    // create triggers no service lookup.
    return newInstance((SurveyService) surveyServiceProvider.get());
  }

  public static SurveyRepository_Factory create(Provider surveyServiceProvider) {
    return new SurveyRepository_Factory(surveyServiceProvider);
  }

  public static SurveyRepository newInstance(SurveyService surveyService) {
    return new SurveyRepository(surveyService);
  }
}
