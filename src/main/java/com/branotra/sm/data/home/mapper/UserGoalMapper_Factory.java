/*
 * Dagger factory for UserGoalMapper, which takes no dependencies; create always returns the single
 * factory held in InstanceHolder, while get builds a new mapper on each call.
 */
package com.branotra.sm.data.home.mapper;

import dagger.internal.Provider;

public final class UserGoalMapper_Factory implements Provider {
  @Override
  public UserGoalMapper get() {
    return newInstance();
  }

  public static UserGoalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserGoalMapper newInstance() {
    return new UserGoalMapper();
  }

  public static final class InstanceHolder {
    static final UserGoalMapper_Factory INSTANCE = new UserGoalMapper_Factory();

    private InstanceHolder() {}
  }
}
