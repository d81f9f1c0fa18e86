/*
 * Supplies UserEdgeInterceptor objects, which need no dependencies. create() hands out one shared
 * factory, while get() still builds a new interceptor on each call.
 */
package com.branotra.sm.data.interceptor;

import dagger.internal.Provider;

public final class UserEdgeInterceptor_Factory implements Provider<UserEdgeInterceptor> {
  @Override
  public UserEdgeInterceptor get() {
    return newInstance();
  }

  public static UserEdgeInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UserEdgeInterceptor newInstance() {
    return new UserEdgeInterceptor();
  }

  /**
   * INSTANCE is built when the JVM initializes this holder class, which it does once, so every
   * create() caller gets the same factory object.
   */
  public static final class InstanceHolder {
    private static final UserEdgeInterceptor_Factory INSTANCE = new UserEdgeInterceptor_Factory();

    private InstanceHolder() {}

    public static UserEdgeInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
