/*
 * Builds `GetSingleUserGoalUseCase` objects for dependency injection. Each `get` takes a
 * `SingleUserGoalMapper` and a `UserRepository` from the stored providers and passes them, mapper
 * first, to a new use case.
 */
package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.home.mapper.SingleUserGoalMapper;
import com.branotra.sm.data.user.UserRepository;

import dagger.internal.Provider;

public final class GetSingleUserGoalUseCase_Factory implements Provider {
  private final Provider singleUserGoalMapperProvider;

  private final Provider userRepositoryProvider;

  private GetSingleUserGoalUseCase_Factory(
      Provider singleUserGoalMapperProvider,
      Provider userRepositoryProvider) {
    this.singleUserGoalMapperProvider = singleUserGoalMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSingleUserGoalUseCase get() {
    // The mapper provider must be the first argument to `create`. Swapped providers compile but
    // throw a `ClassCastException` on this line.
    return newInstance((SingleUserGoalMapper) singleUserGoalMapperProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static GetSingleUserGoalUseCase_Factory create(
      Provider singleUserGoalMapperProvider,
      Provider userRepositoryProvider) {
    return new GetSingleUserGoalUseCase_Factory(singleUserGoalMapperProvider, userRepositoryProvider);
  }

  public static GetSingleUserGoalUseCase newInstance(SingleUserGoalMapper singleUserGoalMapper,
      UserRepository userRepository) {
    return new GetSingleUserGoalUseCase(singleUserGoalMapper, userRepository);
  }
}
