package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.home.mapper.SingleUserGoalMapper;
import com.branotra.sm.data.user.UserRepository;

import dr.c;

/**
 * Each get() reads both fields and builds a new GetSingleUserGoalUseCase from the goal mapper and
 * the user repository.
 */
public final class GetSingleUserGoalUseCase_Factory implements c {
  private final c singleUserGoalMapperProvider;

  private final c userRepositoryProvider;

  private GetSingleUserGoalUseCase_Factory(
      c singleUserGoalMapperProvider,
      c userRepositoryProvider) {
    this.singleUserGoalMapperProvider = singleUserGoalMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSingleUserGoalUseCase get() {
    return newInstance((SingleUserGoalMapper) singleUserGoalMapperProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static GetSingleUserGoalUseCase_Factory create(
      c singleUserGoalMapperProvider,
      c userRepositoryProvider) {
    // Order matters here. The first argument must yield a SingleUserGoalMapper and the second a
    // UserRepository, or get() throws ClassCastException.
    return new GetSingleUserGoalUseCase_Factory(singleUserGoalMapperProvider, userRepositoryProvider);
  }

  public static GetSingleUserGoalUseCase newInstance(SingleUserGoalMapper singleUserGoalMapper,
      UserRepository userRepository) {
    return new GetSingleUserGoalUseCase(singleUserGoalMapper, userRepository);
  }
}
