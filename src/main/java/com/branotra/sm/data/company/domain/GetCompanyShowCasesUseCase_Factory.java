/*
 * Builds GetCompanyShowCasesUseCase objects from a CompanyRepository and a CompanyStore, each
 * fetched from its own Provider only when an instance is requested through get.
 */
package com.branotra.sm.data.company.domain;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.CompanyRepository;

import dagger.internal.Provider;

public final class GetCompanyShowCasesUseCase_Factory implements Provider<GetCompanyShowCasesUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<CompanyStore> companyStoreProvider;

  /**
   * Private, so create is the only way to obtain this factory; it only stores the two providers
   * and calls neither, so nothing is resolved until get runs.
   */
  private GetCompanyShowCasesUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<CompanyStore> companyStoreProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.companyStoreProvider = companyStoreProvider;
  }

  @Override
  public GetCompanyShowCasesUseCase get() {
    // Each call resolves the repository provider first and then the store provider, then builds a
    // new use case through newInstance, so two get calls never return the same object.
    return newInstance(companyRepositoryProvider.get(), companyStoreProvider.get());
  }

  public static GetCompanyShowCasesUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<CompanyStore> companyStoreProvider) {
    return new GetCompanyShowCasesUseCase_Factory(companyRepositoryProvider, companyStoreProvider);
  }

  public static GetCompanyShowCasesUseCase newInstance(CompanyRepository companyRepository,
      CompanyStore companyStore) {
    return new GetCompanyShowCasesUseCase(companyRepository, companyStore);
  }
}
