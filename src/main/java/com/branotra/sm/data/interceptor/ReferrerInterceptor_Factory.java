/*
 * Dagger factory that builds a ReferrerInterceptor from a UniqueIdGenerator, fetched from the
 * wrapped provider on each get call or passed straight to newInstance.
 */
package com.branotra.sm.data.interceptor;

import app.navigation.UniqueIdGenerator;

import dagger.internal.Provider;

public final class ReferrerInterceptor_Factory implements Provider {
  private final Provider referrerIdManagerProvider;

  private ReferrerInterceptor_Factory(Provider referrerIdManagerProvider) {
    this.referrerIdManagerProvider = referrerIdManagerProvider;
  }

  @Override
  public ReferrerInterceptor get() {
    // The provider is named for a referrer id manager, but its value must be a UniqueIdGenerator
    // or the cast fails.
    return newInstance((UniqueIdGenerator) referrerIdManagerProvider.get());
  }

  public static ReferrerInterceptor_Factory create(
      Provider referrerIdManagerProvider) {
    return new ReferrerInterceptor_Factory(referrerIdManagerProvider);
  }

  public static ReferrerInterceptor newInstance(UniqueIdGenerator referrerIdManager) {
    return new ReferrerInterceptor(referrerIdManager);
  }
}
