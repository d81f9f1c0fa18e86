/*
 * Supplies CustomTextsRemoteDataSource instances, each wrapping the CustomTextsService its one
 * provider returns when get is called.
 */
package com.branotra.sm.data.customtexts.datasource;

import com.branotra.sm.data.api.CustomTextsService;

import dagger.internal.Provider;

public final class CustomTextsRemoteDataSource_Factory implements Provider<CustomTextsRemoteDataSource> {
  private final Provider<CustomTextsService> customTextsServiceProvider;

  private CustomTextsRemoteDataSource_Factory(
      Provider<CustomTextsService> customTextsServiceProvider) {
    this.customTextsServiceProvider = customTextsServiceProvider;
  }

  @Override
  public CustomTextsRemoteDataSource get() {
    // Builds a new data source on every call and asks the provider for the service again each
    // time, so any sharing of the service between data sources depends on that provider.
    return newInstance(customTextsServiceProvider.get());
  }

  public static CustomTextsRemoteDataSource_Factory create(
      Provider<CustomTextsService> customTextsServiceProvider) {
    return new CustomTextsRemoteDataSource_Factory(customTextsServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build the data source directly, without a provider.
   */
  public static CustomTextsRemoteDataSource newInstance(CustomTextsService customTextsService) {
    return new CustomTextsRemoteDataSource(customTextsService);
  }
}
