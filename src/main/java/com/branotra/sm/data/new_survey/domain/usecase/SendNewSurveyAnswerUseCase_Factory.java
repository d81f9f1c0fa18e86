/*
 * Creates SendNewSurveyAnswerUseCase objects from a repository provider and a mapper provider. The
 * private constructor leaves create() as the only way in. get() asks both providers for a value,
 * casts each one and hands them to newInstance(), so each get() returns a new use case.
 */
package com.branotra.sm.data.new_survey.domain.usecase;

import com.branotra.sm.data.new_survey.mapper.NewSurveyMapper;
import com.branotra.sm.data.repository.NewSurveyRepository;

import dagger.internal.Provider;

public final class SendNewSurveyAnswerUseCase_Factory implements Provider {
  private final Provider newsSurveyRepositoryProvider;

  private final Provider newSurveyMapperProvider;

  private SendNewSurveyAnswerUseCase_Factory(
          Provider newsSurveyRepositoryProvider,
          Provider newSurveyMapperProvider) {
    this.newsSurveyRepositoryProvider = newsSurveyRepositoryProvider;
    this.newSurveyMapperProvider = newSurveyMapperProvider;
  }

  @Override
  public SendNewSurveyAnswerUseCase get() {
    // Raw Provider.get() returns Object, hence the casts. A null from either provider passes the
    // cast unchanged and reaches the constructor.
    return newInstance((NewSurveyRepository) newsSurveyRepositoryProvider.get(),
            (NewSurveyMapper) newSurveyMapperProvider.get());
  }

  /**
   * Both parameters have the type Provider, so swapping them still compiles but throws ClassCastException
   * in get().
   */
  public static SendNewSurveyAnswerUseCase_Factory create(
          Provider newsSurveyRepositoryProvider,
          Provider newSurveyMapperProvider) {
    return new SendNewSurveyAnswerUseCase_Factory(newsSurveyRepositoryProvider, newSurveyMapperProvider);
  }

  /**
   * Takes dependencies that are already typed, so it builds the use case directly without any
   * provider.
   */
  public static SendNewSurveyAnswerUseCase newInstance(NewSurveyRepository newsSurveyRepository,
                                                       NewSurveyMapper newSurveyMapper) {
    return new SendNewSurveyAnswerUseCase(newsSurveyRepository, newSurveyMapper);
  }
}
