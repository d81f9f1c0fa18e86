/*
 * Supplies `ChainRestaurantsMapper` objects to dependency injection through one shared factory
 * that the nested holder class keeps. The mapper needs no dependencies, so `get` builds a new
 * mapper on every call.
 */
package com.branotra.sm.data.food.mapper;

import dagger.internal.Provider;

public final class ChainRestaurantsMapper_Factory implements Provider {
  @Override
  public ChainRestaurantsMapper get() {
    return newInstance();
  }

  public static ChainRestaurantsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChainRestaurantsMapper newInstance() {
    return new ChainRestaurantsMapper();
  }

  /**
   * The JVM creates `INSTANCE` the first time `create` reads it, and it is created once, so every
   * caller of `create` gets the same factory.
   */
  public static final class InstanceHolder {
    static final ChainRestaurantsMapper_Factory INSTANCE = new ChainRestaurantsMapper_Factory();

    private InstanceHolder() {
    }
  }
}
