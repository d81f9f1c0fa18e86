package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.repository.RecommendProductsRepository;

import dr.c;

/**
 * Builds a new RecommendProductsUseCase per get(). The repository field is read on each call.
 */
public final class RecommendProductsUseCase_Factory implements c {
  private final c recommendProductsRepositoryProvider;

  private RecommendProductsUseCase_Factory(
      c recommendProductsRepositoryProvider) {
    this.recommendProductsRepositoryProvider = recommendProductsRepositoryProvider;
  }

  @Override
  public RecommendProductsUseCase get() {
    // Throws ClassCastException if the field yields something other than a
    // RecommendProductsRepository.
    return newInstance((RecommendProductsRepository) recommendProductsRepositoryProvider.get());
  }

  public static RecommendProductsUseCase_Factory create(
      c recommendProductsRepositoryProvider) {
    return new RecommendProductsUseCase_Factory(recommendProductsRepositoryProvider);
  }

  public static RecommendProductsUseCase newInstance(
      RecommendProductsRepository recommendProductsRepository) {
    return new RecommendProductsUseCase(recommendProductsRepository);
  }
}
