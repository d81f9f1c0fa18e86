package com.branotra.sm.data.datasource;

import com.branotra.sm.data.api.RecommendationsService;

import app.shared.ProvidersModuleBase;

/**
 * Supplies RecommendationRemoteDataSource from a RecommendationsService provider.
 */
public final class RecommendationRemoteDataSource_Factory implements ProvidersModuleBase<RecommendationRemoteDataSource> {
  private final ProvidersModuleBase<RecommendationsService> recommendationsServiceProvider;

  private RecommendationRemoteDataSource_Factory(
      ProvidersModuleBase<RecommendationsService> recommendationsServiceProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
  }

  @Override
  public RecommendationRemoteDataSource get() {
    return newInstance(recommendationsServiceProvider.get());
  }

  public static RecommendationRemoteDataSource_Factory create(
      ProvidersModuleBase<RecommendationsService> recommendationsServiceProvider) {
    return new RecommendationRemoteDataSource_Factory(recommendationsServiceProvider);
  }

  /**
   * Builds the data source directly from an already resolved service. get delegates here, so both
   * paths construct it the same way.
   */
  public static RecommendationRemoteDataSource newInstance(
      RecommendationsService recommendationsService) {
    return new RecommendationRemoteDataSource(recommendationsService);
  }
}
