package com.branotra.sm.data.introduction.onboarding.domain;

import com.branotra.sm.data.repository.OnBoardingRepository;

import providers.ProvidersModuleBase;

public final class GetOnBoardingPropertiesUseCase_Factory implements ProvidersModuleBase {
  /**
   * Supplies the OnBoardingRepository for each new GetOnBoardingPropertiesUseCase.
   */
  private final ProvidersModuleBase repositoryProvider;

  private GetOnBoardingPropertiesUseCase_Factory(ProvidersModuleBase repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is resolved again on each call, and a new use case is built every time.
   */
  @Override
  public GetOnBoardingPropertiesUseCase get() {
    return newInstance((OnBoardingRepository) repositoryProvider.get());
  }

  public static GetOnBoardingPropertiesUseCase_Factory create(
      ProvidersModuleBase repositoryProvider) {
    return new GetOnBoardingPropertiesUseCase_Factory(repositoryProvider);
  }

  public static GetOnBoardingPropertiesUseCase newInstance(
      OnBoardingRepository repository) {
    return new GetOnBoardingPropertiesUseCase(repository);
  }
}
