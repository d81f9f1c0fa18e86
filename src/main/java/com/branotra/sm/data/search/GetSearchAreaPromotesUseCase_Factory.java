/*
 * Creates GetSearchAreaPromotesUseCase instances from two providers, one for CompanyStore and one
 * for SearchRepository, stored by create and resolved together on each get before both values go
 * to the use-case constructor.
 */
package com.branotra.sm.data.search;

import com.branotra.sm.data.CompanyStore;

import dagger.internal.Provider;

public final class GetSearchAreaPromotesUseCase_Factory implements Provider {
  private final Provider companyStoreProvider;

  private final Provider searchRepositoryProvider;

  private GetSearchAreaPromotesUseCase_Factory(
      Provider companyStoreProvider,
      Provider searchRepositoryProvider) {
    this.companyStoreProvider = companyStoreProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchAreaPromotesUseCase get() {
    // Java evaluates arguments left to right, so the CompanyStore is fetched before the
    // SearchRepository; a failing cast on the first stops the second lookup.
    return newInstance((CompanyStore) companyStoreProvider.get(), (SearchRepository) searchRepositoryProvider.get());
  }

  public static GetSearchAreaPromotesUseCase_Factory create(
      Provider companyStoreProvider,
      Provider searchRepositoryProvider) {
    return new GetSearchAreaPromotesUseCase_Factory(companyStoreProvider, searchRepositoryProvider);
  }

  /**
   * The constructor receives companyStore first, matching the order of the providers passed to
   * create.
   */
  public static GetSearchAreaPromotesUseCase newInstance(CompanyStore companyStore,
      SearchRepository searchRepository) {
    return new GetSearchAreaPromotesUseCase(companyStore, searchRepository);
  }
}
