/*
 * Supplies SearchErrorHandler objects, which need no dependencies; one shared factory instance
 * serves all callers of create while get still builds a new handler each time.
 */
package com.branotra.sm.data.search;

import dagger.internal.Provider;

public final class SearchErrorHandler_Factory implements Provider {
  @Override
  public SearchErrorHandler get() {
    return newInstance();
  }

  public static SearchErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchErrorHandler newInstance() {
    return new SearchErrorHandler();
  }

  /**
   * The nested holder class defers creating the shared factory until create first reads INSTANCE,
   * relying on Java class initialization to run this once.
   */
  public static final class InstanceHolder {
    static final SearchErrorHandler_Factory INSTANCE = new SearchErrorHandler_Factory();

    private InstanceHolder() {}
  }
}
