package com.branotra.sm.data.interceptor;

import com.branotra.sm.data.CompanyStore;

import gk.a_2;

import hj.c;

public final class CompanyUrlInterceptor_Factory implements c {
  private final a_2 companyStoreProvider;

  public CompanyUrlInterceptor_Factory(a_2 companyStoreProvider) {
    this.companyStoreProvider = companyStoreProvider;
  }

  @Override
  public CompanyUrlInterceptor get() {
    // Creates a new interceptor on every call, using the CompanyStore the provider returns at that
    // moment. The cast is unchecked.
    return newInstance((CompanyStore) companyStoreProvider.get());
  }

  public static CompanyUrlInterceptor_Factory create(
      a_2 companyStoreProvider) {
    return new CompanyUrlInterceptor_Factory(companyStoreProvider);
  }

  public static CompanyUrlInterceptor newInstance(CompanyStore companyStore) {
    return new CompanyUrlInterceptor(companyStore);
  }
}
