/*
 * Supplies CompanyUrlInterceptor objects through dagger's Provider interface. Each get() call
 * pulls one CompanyStore from the wrapped provider and passes it to newInstance().
 */
package com.branotra.sm.data.interceptor;

import com.branotra.sm.data.CompanyStore;


import dagger.internal.Provider;

public final class CompanyUrlInterceptor_Factory implements Provider<CompanyUrlInterceptor> {
  /**
   * A raw Provider returns Object, so get() casts the value to CompanyStore, and a mismatch fails
   * there with ClassCastException.
   */
  private final Provider companyStoreProvider;

  public CompanyUrlInterceptor_Factory(Provider companyStoreProvider) {
    this.companyStoreProvider = companyStoreProvider;
  }

  @Override
  public CompanyUrlInterceptor get() {
    return newInstance((CompanyStore) companyStoreProvider.get());
  }

  public static CompanyUrlInterceptor_Factory create(
      Provider companyStoreProvider) {
    return new CompanyUrlInterceptor_Factory(companyStoreProvider);
  }

  public static CompanyUrlInterceptor newInstance(CompanyStore companyStore) {
    return new CompanyUrlInterceptor(companyStore);
  }
}
