/*
 * Builds `RecommendProductsUseCase` objects for dependency injection. Each `get` asks the stored
 * provider for a `RecommendProductsRepository` and wraps it in a new use case.
 */
package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.repository.RecommendProductsRepository;

import dagger.internal.Provider;

public final class RecommendProductsUseCase_Factory implements Provider {
  private final Provider recommendProductsRepositoryProvider;

  private RecommendProductsUseCase_Factory(
      Provider recommendProductsRepositoryProvider) {
    this.recommendProductsRepositoryProvider = recommendProductsRepositoryProvider;
  }

  @Override
  public RecommendProductsUseCase get() {
    // A new use case comes from each call. If the provider returns another type, the cast fails
    // here, not in `create`.
    return newInstance((RecommendProductsRepository) recommendProductsRepositoryProvider.get());
  }

  public static RecommendProductsUseCase_Factory create(
      Provider recommendProductsRepositoryProvider) {
    return new RecommendProductsUseCase_Factory(recommendProductsRepositoryProvider);
  }

  public static RecommendProductsUseCase newInstance(
      RecommendProductsRepository recommendProductsRepository) {
    return new RecommendProductsUseCase(recommendProductsRepository);
  }
}
