package com.branotra.sm.data.customtexts.datasource;

import com.branotra.sm.data.api.CustomTextsService;

import app.shared.ProvidersModuleBase;

/**
 * Supplies CustomTextsRemoteDataSource backed by a CustomTextsService provider.
 */
public final class CustomTextsRemoteDataSource_Factory implements ProvidersModuleBase<CustomTextsRemoteDataSource> {
  private final ProvidersModuleBase<CustomTextsService> customTextsServiceProvider;

  private CustomTextsRemoteDataSource_Factory(
      ProvidersModuleBase<CustomTextsService> customTextsServiceProvider) {
    this.customTextsServiceProvider = customTextsServiceProvider;
  }

  @Override
  public CustomTextsRemoteDataSource get() {
    return newInstance(customTextsServiceProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory from outside. It
   * resolves nothing until get is called.
   */
  public static CustomTextsRemoteDataSource_Factory create(
      ProvidersModuleBase<CustomTextsService> customTextsServiceProvider) {
    return new CustomTextsRemoteDataSource_Factory(customTextsServiceProvider);
  }

  public static CustomTextsRemoteDataSource newInstance(CustomTextsService customTextsService) {
    return new CustomTextsRemoteDataSource(customTextsService);
  }
}
