/*
 * Supplies RecommendationRemoteDataSource instances, each wrapping the RecommendationsService
 * returned by the factory's single provider at the moment get is called.
 */
package com.branotra.sm.data.datasource;

import com.branotra.sm.data.api.RecommendationsService;

import dagger.internal.Provider;

public final class RecommendationRemoteDataSource_Factory implements Provider<RecommendationRemoteDataSource> {
  private final Provider<RecommendationsService> recommendationsServiceProvider;

  private RecommendationRemoteDataSource_Factory(
      Provider<RecommendationsService> recommendationsServiceProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
  }

  @Override
  public RecommendationRemoteDataSource get() {
    // Each call yields a distinct data source; the service comes fresh from the provider on every
    // call, so whether instances share it depends on that provider.
    return newInstance(recommendationsServiceProvider.get());
  }

  public static RecommendationRemoteDataSource_Factory create(
      Provider<RecommendationsService> recommendationsServiceProvider) {
    return new RecommendationRemoteDataSource_Factory(recommendationsServiceProvider);
  }

  /**
   * Direct construction from a resolved service; get routes through here so the constructor call
   * exists in one place.
   */
  public static RecommendationRemoteDataSource newInstance(
      RecommendationsService recommendationsService) {
    return new RecommendationRemoteDataSource(recommendationsService);
  }
}
