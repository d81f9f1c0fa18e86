/*
 * Builds GetNewSurveyUseCase objects from three dependency providers held as raw Provider fields.
 * create() only stores the providers, and nothing is fetched until get(). get() pulls one value
 * from each provider, casts it to its concrete type and passes all three to newInstance(), which
 * calls the constructor, so each get() call yields a new use case.
 */
package com.branotra.sm.data.new_survey.domain.usecase;

import com.branotra.sm.data.new_survey.mapper.NewSurveyMapper;
import com.branotra.sm.data.repository.NewSurveyRepository;
import com.branotra.sm.data.user.UserCacheHelper;

import dagger.internal.Provider;

public final class GetNewSurveyUseCase_Factory implements Provider {
  private final Provider newSurveyRepositoryProvider;

  private final Provider mapperProvider;

  private final Provider userCacheHelperProvider;

  private GetNewSurveyUseCase_Factory(
          Provider newSurveyRepositoryProvider,
          Provider mapperProvider,
          Provider userCacheHelperProvider) {
    this.newSurveyRepositoryProvider = newSurveyRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.userCacheHelperProvider = userCacheHelperProvider;
  }

  @Override
  public GetNewSurveyUseCase get() {
    // Java evaluates these arguments left to right, so the repository provider is queried first,
    // then the mapper, then the user cache helper. A wrong type from any of them fails at its cast
    // before later providers are asked.
    return newInstance((NewSurveyRepository) newSurveyRepositoryProvider.get(), (NewSurveyMapper) mapperProvider.get(),
            (UserCacheHelper) userCacheHelperProvider.get());
  }

  public static GetNewSurveyUseCase_Factory create(
          Provider newSurveyRepositoryProvider,
          Provider mapperProvider,
          Provider userCacheHelperProvider) {
    return new GetNewSurveyUseCase_Factory(newSurveyRepositoryProvider, mapperProvider, userCacheHelperProvider);
  }

  public static GetNewSurveyUseCase newInstance(NewSurveyRepository newSurveyRepository,
                                                NewSurveyMapper mapper, UserCacheHelper userCacheHelper) {
    return new GetNewSurveyUseCase(newSurveyRepository, mapper, userCacheHelper);
  }
}
