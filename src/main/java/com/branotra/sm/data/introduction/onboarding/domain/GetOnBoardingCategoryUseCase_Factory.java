/*
 * Dagger factory that builds a GetOnBoardingCategoryUseCase around an OnBoardingRepository,
 * fetched from the wrapped provider on each get call or supplied directly to newInstance.
 */
package com.branotra.sm.data.introduction.onboarding.domain;

import com.branotra.sm.data.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetOnBoardingCategoryUseCase_Factory implements Provider {
  private final Provider onBoardingRepositoryProvider;

  private GetOnBoardingCategoryUseCase_Factory(
      Provider onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public GetOnBoardingCategoryUseCase get() {
    // Casts the provider's value to OnBoardingRepository, so a provider of another type fails with
    // ClassCastException when this runs.
    return newInstance((OnBoardingRepository) onBoardingRepositoryProvider.get());
  }

  public static GetOnBoardingCategoryUseCase_Factory create(
      Provider onBoardingRepositoryProvider) {
    return new GetOnBoardingCategoryUseCase_Factory(onBoardingRepositoryProvider);
  }

  public static GetOnBoardingCategoryUseCase newInstance(
      OnBoardingRepository onBoardingRepository) {
    return new GetOnBoardingCategoryUseCase(onBoardingRepository);
  }
}
