/*
 * Dagger factory that builds a ServicePathInterceptor around a CompanyStore, taken from the
 * wrapped provider on each get call or passed directly to newInstance.
 */
package com.branotra.sm.data.interceptor;

import com.branotra.sm.data.CompanyStore;

import dagger.internal.Provider;

public final class ServicePathInterceptor_Factory implements Provider {
  private final Provider companyStoreProvider;

  private ServicePathInterceptor_Factory(Provider companyStoreProvider) {
    this.companyStoreProvider = companyStoreProvider;
  }

  @Override
  public ServicePathInterceptor get() {
    // A provider supplying anything other than a CompanyStore fails here with ClassCastException.
    return newInstance((CompanyStore) companyStoreProvider.get());
  }

  public static ServicePathInterceptor_Factory create(
      Provider companyStoreProvider) {
    return new ServicePathInterceptor_Factory(companyStoreProvider);
  }

  public static ServicePathInterceptor newInstance(CompanyStore companyStore) {
    return new ServicePathInterceptor(companyStore);
  }
}
