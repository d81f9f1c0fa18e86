/*
 * Builds CustomTextsRepository objects from a local and a remote custom-texts data source, each
 * taken from its own provider. create() stores the providers with the local one first. get()
 * fetches both, casts them and passes them to newInstance() in that same order, so each call
 * builds a new repository.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.customtexts.datasource.CustomTextsLocalDataSource;
import com.branotra.sm.data.customtexts.datasource.CustomTextsRemoteDataSource;

import dagger.internal.Provider;

public final class CustomTextsRepository_Factory implements Provider {
  private final Provider customTextsLocalDataSourceProvider;

  private final Provider customTextsRemoteDataSourceProvider;

  private CustomTextsRepository_Factory(
          Provider customTextsLocalDataSourceProvider,
          Provider customTextsRemoteDataSourceProvider) {
    this.customTextsLocalDataSourceProvider = customTextsLocalDataSourceProvider;
    this.customTextsRemoteDataSourceProvider = customTextsRemoteDataSourceProvider;
  }

  @Override
  public CustomTextsRepository get() {
    return newInstance((CustomTextsLocalDataSource) customTextsLocalDataSourceProvider.get(),
            (CustomTextsRemoteDataSource) customTextsRemoteDataSourceProvider.get());
  }

  /**
   * Both parameters are Provider, so passing remote before local compiles and then fails at the
   * casts in get().
   */
  public static CustomTextsRepository_Factory create(
          Provider customTextsLocalDataSourceProvider,
          Provider customTextsRemoteDataSourceProvider) {
    return new CustomTextsRepository_Factory(customTextsLocalDataSourceProvider, customTextsRemoteDataSourceProvider);
  }

  public static CustomTextsRepository newInstance(
          CustomTextsLocalDataSource customTextsLocalDataSource,
          CustomTextsRemoteDataSource customTextsRemoteDataSource) {
    return new CustomTextsRepository(customTextsLocalDataSource, customTextsRemoteDataSource);
  }
}
