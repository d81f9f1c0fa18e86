/*
 * Supplies GetServiceSelectionCustomTextsUseCase instances, each built around the
 * CustomTextsRepository that the factory's single provider returns at the time get is called.
 */
package com.branotra.sm.data.company.domain;

import com.branotra.sm.data.repository.CustomTextsRepository;

import dagger.internal.Provider;

public final class GetServiceSelectionCustomTextsUseCase_Factory implements Provider<GetServiceSelectionCustomTextsUseCase> {
  private final Provider<CustomTextsRepository> customTextsRepositoryProvider;

  private GetServiceSelectionCustomTextsUseCase_Factory(
      Provider<CustomTextsRepository> customTextsRepositoryProvider) {
    this.customTextsRepositoryProvider = customTextsRepositoryProvider;
  }

  @Override
  public GetServiceSelectionCustomTextsUseCase get() {
    // Every call constructs a fresh use case; whether the repository inside is shared between
    // those instances depends on the provider passed to create, not on this factory.
    return newInstance(customTextsRepositoryProvider.get());
  }

  public static GetServiceSelectionCustomTextsUseCase_Factory create(
      Provider<CustomTextsRepository> customTextsRepositoryProvider) {
    return new GetServiceSelectionCustomTextsUseCase_Factory(customTextsRepositoryProvider);
  }

  /**
   * Wraps a repository the caller already holds, with no provider involved; get also builds
   * through here, so construction happens in one place.
   */
  public static GetServiceSelectionCustomTextsUseCase newInstance(
      CustomTextsRepository customTextsRepository) {
    return new GetServiceSelectionCustomTextsUseCase(customTextsRepository);
  }
}
