/*
 * Builds CompanyRepository objects whose single dependency is a ShowCasesService. create() stores
 * the provider without calling it. Each get() fetches the service, casts it from Object and
 * constructs a new repository via newInstance().
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ShowCasesService;

import dagger.internal.Provider;

public final class CompanyRepository_Factory implements Provider {
  private final Provider showCasesServiceProvider;

  private CompanyRepository_Factory(
          Provider showCasesServiceProvider) {
    this.showCasesServiceProvider = showCasesServiceProvider;
  }

  @Override
  public CompanyRepository get() {
    return newInstance((ShowCasesService) showCasesServiceProvider.get());
  }

  public static CompanyRepository_Factory create(
          Provider showCasesServiceProvider) {
    return new CompanyRepository_Factory(showCasesServiceProvider);
  }

  public static CompanyRepository newInstance(ShowCasesService showCasesService) {
    return new CompanyRepository(showCasesService);
  }
}
