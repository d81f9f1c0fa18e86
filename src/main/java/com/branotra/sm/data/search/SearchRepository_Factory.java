/*
 * Assembles SearchRepository from three dependencies, an AppDatabase, a CompanyStore and a
 * SearchService, each held as a provider. create records the providers, get resolves them in that
 * order, and newInstance passes them positionally to the repository constructor.
 */
package com.branotra.sm.data.search;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.api.SearchService;
import com.branotra.sm.database.AppDatabase;

import dagger.internal.Provider;

public final class SearchRepository_Factory implements Provider {
  /**
   * Providers are kept unresolved, so no database or service lookup happens until get is called.
   */
  private final Provider appDatabaseProvider;

  private final Provider companyStoreProvider;

  private final Provider searchServiceProvider;

  private SearchRepository_Factory(Provider appDatabaseProvider,
      Provider companyStoreProvider, Provider searchServiceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.companyStoreProvider = companyStoreProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call fetches all three values from their providers and constructs a separate
    // SearchRepository; whether results share one database object depends entirely on what
    // appDatabaseProvider returns.
    return newInstance((AppDatabase) appDatabaseProvider.get(), (CompanyStore) companyStoreProvider.get(),
        (SearchService) searchServiceProvider.get());
  }

  public static SearchRepository_Factory create(Provider appDatabaseProvider,
      Provider companyStoreProvider, Provider searchServiceProvider) {
    return new SearchRepository_Factory(appDatabaseProvider, companyStoreProvider, searchServiceProvider);
  }

  public static SearchRepository newInstance(AppDatabase appDatabase, CompanyStore companyStore,
      SearchService searchService) {
    return new SearchRepository(appDatabase, companyStore, searchService);
  }
}
