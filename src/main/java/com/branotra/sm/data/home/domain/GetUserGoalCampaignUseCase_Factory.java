/*
 * Builds `GetUserGoalCampaignUseCase` objects for dependency injection. Each `get` pulls a
 * `UserGoalMapper` and a `UserRepository` from the stored providers and builds a new use case from
 * them.
 */
package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.home.mapper.UserGoalMapper;
import com.branotra.sm.data.user.UserRepository;

import dagger.internal.Provider;

public final class GetUserGoalCampaignUseCase_Factory implements Provider {
  private final Provider userGoalMapperProvider;

  private final Provider userRepositoryProvider;

  private GetUserGoalCampaignUseCase_Factory(Provider userGoalMapperProvider,
      Provider userRepositoryProvider) {
    this.userGoalMapperProvider = userGoalMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserGoalCampaignUseCase get() {
    // A new use case is made on every call. Whether the mapper and repository are shared across
    // calls depends on the providers.
    return newInstance((UserGoalMapper) userGoalMapperProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static GetUserGoalCampaignUseCase_Factory create(
      Provider userGoalMapperProvider,
      Provider userRepositoryProvider) {
    return new GetUserGoalCampaignUseCase_Factory(userGoalMapperProvider, userRepositoryProvider);
  }

  public static GetUserGoalCampaignUseCase newInstance(UserGoalMapper userGoalMapper,
      UserRepository userRepository) {
    return new GetUserGoalCampaignUseCase(userGoalMapper, userRepository);
  }
}
