package com.branotra.sm.data.customtexts.datasource;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.database.AppDatabase;

import app.shared.ProvidersModuleBase;

/**
 * Supplies CustomTextsLocalDataSource, which needs both an AppDatabase and a CompanyStore.
 */
public final class CustomTextsLocalDataSource_Factory implements ProvidersModuleBase<CustomTextsLocalDataSource> {
  private final ProvidersModuleBase<AppDatabase> appDatabaseProvider;

  private final ProvidersModuleBase<CompanyStore> companyStoreProvider;

  private CustomTextsLocalDataSource_Factory(ProvidersModuleBase<AppDatabase> appDatabaseProvider,
      ProvidersModuleBase<CompanyStore> companyStoreProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.companyStoreProvider = companyStoreProvider;
  }

  /**
   * The database provider is called before the store provider, following Java's left-to-right
   * argument order. If it throws, the store is never requested.
   */
  @Override
  public CustomTextsLocalDataSource get() {
    return newInstance(appDatabaseProvider.get(), companyStoreProvider.get());
  }

  public static CustomTextsLocalDataSource_Factory create(
      ProvidersModuleBase<AppDatabase> appDatabaseProvider,
      ProvidersModuleBase<CompanyStore> companyStoreProvider) {
    return new CustomTextsLocalDataSource_Factory(appDatabaseProvider, companyStoreProvider);
  }

  public static CustomTextsLocalDataSource newInstance(AppDatabase appDatabase,
      CompanyStore companyStore) {
    return new CustomTextsLocalDataSource(appDatabase, companyStore);
  }
}
