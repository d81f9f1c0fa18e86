package com.branotra.sm.data.search;

import com.branotra.sm.data.CompanyStore;

import dr.c;

/**
 * Builds GetSearchAreaPromotesUseCase from a CompanyStore and a SearchRepository, both fetched on
 * each get.
 */
public final class GetSearchAreaPromotesUseCase_Factory implements c {
  private final c companyStoreProvider;

  private final c searchRepositoryProvider;

  private GetSearchAreaPromotesUseCase_Factory(
      c companyStoreProvider,
      c searchRepositoryProvider) {
    this.companyStoreProvider = companyStoreProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchAreaPromotesUseCase get() {
    // The company store is fetched first; if that fetch or its cast fails, the repository is never
    // requested.
    return newInstance((CompanyStore) companyStoreProvider.get(), (SearchRepository) searchRepositoryProvider.get());
  }

  public static GetSearchAreaPromotesUseCase_Factory create(
      c companyStoreProvider,
      c searchRepositoryProvider) {
    return new GetSearchAreaPromotesUseCase_Factory(companyStoreProvider, searchRepositoryProvider);
  }

  /**
   * Argument order matches the use case constructor: store first, then repository.
   */
  public static GetSearchAreaPromotesUseCase newInstance(CompanyStore companyStore,
      SearchRepository searchRepository) {
    return new GetSearchAreaPromotesUseCase(companyStore, searchRepository);
  }
}
