/*
 * Dagger factory that builds a new SingleUserGoalMapper on every get call by fetching a
 * UserGoalMapper from the wrapped provider. create wraps a provider, while newInstance builds
 * directly from a ready mapper.
 */
package com.branotra.sm.data.home.mapper;

import dagger.internal.Provider;

public final class SingleUserGoalMapper_Factory implements Provider {
  private final Provider userGoalMapperProvider;

  private SingleUserGoalMapper_Factory(Provider userGoalMapperProvider) {
    this.userGoalMapperProvider = userGoalMapperProvider;
  }

  @Override
  public SingleUserGoalMapper get() {
    return newInstance((UserGoalMapper) userGoalMapperProvider.get());
  }

  public static SingleUserGoalMapper_Factory create(
      Provider userGoalMapperProvider) {
    return new SingleUserGoalMapper_Factory(userGoalMapperProvider);
  }

  public static SingleUserGoalMapper newInstance(UserGoalMapper userGoalMapper) {
    return new SingleUserGoalMapper(userGoalMapper);
  }
}
