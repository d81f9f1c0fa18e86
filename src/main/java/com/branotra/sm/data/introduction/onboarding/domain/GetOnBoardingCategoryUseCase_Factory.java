package com.branotra.sm.data.introduction.onboarding.domain;

import com.branotra.sm.data.repository.OnBoardingRepository;

import providers.ProvidersModuleBase;

public final class GetOnBoardingCategoryUseCase_Factory implements ProvidersModuleBase {
  /**
   * Supplies the OnBoardingRepository for each new GetOnBoardingCategoryUseCase.
   */
  private final ProvidersModuleBase onBoardingRepositoryProvider;

  private GetOnBoardingCategoryUseCase_Factory(
      ProvidersModuleBase onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  /**
   * The provider is resolved again on each call, so repository scoping is decided by whoever binds
   * it.
   */
  @Override
  public GetOnBoardingCategoryUseCase get() {
    return newInstance((OnBoardingRepository) onBoardingRepositoryProvider.get());
  }

  public static GetOnBoardingCategoryUseCase_Factory create(
      ProvidersModuleBase onBoardingRepositoryProvider) {
    return new GetOnBoardingCategoryUseCase_Factory(onBoardingRepositoryProvider);
  }

  public static GetOnBoardingCategoryUseCase newInstance(
      OnBoardingRepository onBoardingRepository) {
    return new GetOnBoardingCategoryUseCase(onBoardingRepository);
  }
}
