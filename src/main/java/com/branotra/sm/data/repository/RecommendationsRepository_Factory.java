package com.branotra.sm.data.repository;

import com.branotra.sm.data.datasource.RecommendationRemoteDataSource;

import dagger.internal.Provider;

/**
 * This repository is built from a RecommendationRemoteDataSource rather than a service. The stored
 * Provider must return that type for the cast in get() to succeed.
 */
public final class RecommendationsRepository_Factory implements Provider {
    private final Provider recommendationRemoteDataSourceProvider;

    private RecommendationsRepository_Factory(Provider recommendationRemoteDataSourceProvider) {
        this.recommendationRemoteDataSourceProvider = recommendationRemoteDataSourceProvider;
    }

    @Override
    public RecommendationsRepository get() {
        return newInstance((RecommendationRemoteDataSource) this.recommendationRemoteDataSourceProvider.get());
    }

    public static RecommendationsRepository_Factory create(Provider recommendationRemoteDataSourceProvider) {
        return new RecommendationsRepository_Factory(recommendationRemoteDataSourceProvider);
    }

    public static RecommendationsRepository newInstance(RecommendationRemoteDataSource recommendationRemoteDataSource) {
        return new RecommendationsRepository(recommendationRemoteDataSource);
    }
}
