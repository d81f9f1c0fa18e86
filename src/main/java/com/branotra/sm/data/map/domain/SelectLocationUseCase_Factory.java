/*
 * Supplies SelectLocationUseCase objects backed by a GeocoderDataSource: create() stores the data
 * source provider, and each get() fetches from it and builds a new use case through newInstance.
 */
package com.branotra.sm.data.map.domain;

import com.branotra.sm.data.map.datasource.GeocoderDataSource;

import dagger.internal.Provider;

public final class SelectLocationUseCase_Factory implements Provider {
    private final Provider geocoderDataSourceProvider;

  private SelectLocationUseCase_Factory(
      Provider geocoderDataSourceProvider) {
    this.geocoderDataSourceProvider = geocoderDataSourceProvider;
  }

  @Override
  public SelectLocationUseCase get() {
    // A value that is not a GeocoderDataSource fails this cast with ClassCastException, while null
    // passes through.
    return newInstance((GeocoderDataSource) geocoderDataSourceProvider.get());
  }

  public static SelectLocationUseCase_Factory create(
      Provider geocoderDataSourceProvider) {
    return new SelectLocationUseCase_Factory(geocoderDataSourceProvider);
  }

  public static SelectLocationUseCase newInstance(GeocoderDataSource geocoderDataSource) {
    return new SelectLocationUseCase(geocoderDataSource);
  }
}
