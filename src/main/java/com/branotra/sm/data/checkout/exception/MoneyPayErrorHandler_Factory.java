/*
 * Supplies MoneyPayErrorHandler objects to Dagger; the handler has no dependencies, so the factory
 * holds no state and one instance of it is shared.
 */
package com.branotra.sm.data.checkout.exception;

import dagger.internal.Provider;

public final class MoneyPayErrorHandler_Factory implements Provider {
  @Override
  public MoneyPayErrorHandler get() {
    return newInstance();
  }

  public static MoneyPayErrorHandler_Factory create() {
    // Always returns the same factory, created when InstanceHolder is first loaded, while get
    // still makes a new handler on each call.
    return InstanceHolder.INSTANCE;
  }

  public static MoneyPayErrorHandler newInstance() {
    return new MoneyPayErrorHandler();
  }

  public static final class InstanceHolder {
    static final MoneyPayErrorHandler_Factory INSTANCE = new MoneyPayErrorHandler_Factory();

    private InstanceHolder() {
    }
  }
}
