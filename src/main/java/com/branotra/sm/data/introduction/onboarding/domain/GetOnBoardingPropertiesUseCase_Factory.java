/*
 * Dagger factory that builds a GetOnBoardingPropertiesUseCase around an OnBoardingRepository,
 * taken from the wrapped provider on each get call or given directly to newInstance.
 */
package com.branotra.sm.data.introduction.onboarding.domain;

import com.branotra.sm.data.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetOnBoardingPropertiesUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetOnBoardingPropertiesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnBoardingPropertiesUseCase get() {
    // The repository provider's value is cast here; an object of another type fails with
    // ClassCastException.
    return newInstance((OnBoardingRepository) repositoryProvider.get());
  }

  public static GetOnBoardingPropertiesUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetOnBoardingPropertiesUseCase_Factory(repositoryProvider);
  }

  public static GetOnBoardingPropertiesUseCase newInstance(
      OnBoardingRepository repository) {
    return new GetOnBoardingPropertiesUseCase(repository);
  }
}
