/*
 * Supplies CustomTextsLocalDataSource instances that combine an AppDatabase and a CompanyStore,
 * both resolved lazily from the providers handed to create.
 */
package com.branotra.sm.data.customtexts.datasource;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.database.AppDatabase;

import dagger.internal.Provider;

public final class CustomTextsLocalDataSource_Factory implements Provider<CustomTextsLocalDataSource> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CompanyStore> companyStoreProvider;

  /**
   * Only assigns the two providers without invoking them, so building the factory never touches
   * the database or the store.
   */
  private CustomTextsLocalDataSource_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CompanyStore> companyStoreProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.companyStoreProvider = companyStoreProvider;
  }

  @Override
  public CustomTextsLocalDataSource get() {
    // Java evaluates arguments left to right, so the database provider runs before the company
    // store provider; if either throws, no data source is built and the exception reaches the
    // caller.
    return newInstance(appDatabaseProvider.get(), companyStoreProvider.get());
  }

  public static CustomTextsLocalDataSource_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CompanyStore> companyStoreProvider) {
    return new CustomTextsLocalDataSource_Factory(appDatabaseProvider, companyStoreProvider);
  }

  public static CustomTextsLocalDataSource newInstance(AppDatabase appDatabase,
      CompanyStore companyStore) {
    return new CustomTextsLocalDataSource(appDatabase, companyStore);
  }
}
