/*
 * Builds `HelpAndSupportItemFactoryCustomTextUseCase` objects for dependency injection. The
 * factory keeps the provider that `create` was given and asks it for a `CustomTextsRepository`
 * each time `get` runs. That repository is then passed into `newInstance`.
 */
package com.branotra.sm.data.helpandsupport;

import com.branotra.sm.data.repository.CustomTextsRepository;

import dagger.internal.Provider;

public final class HelpAndSupportItemFactoryCustomTextUseCase_Factory implements Provider {
  private final Provider customTextsRepositoryProvider;

  private HelpAndSupportItemFactoryCustomTextUseCase_Factory(
      Provider customTextsRepositoryProvider) {
    this.customTextsRepositoryProvider = customTextsRepositoryProvider;
  }

  @Override
  public HelpAndSupportItemFactoryCustomTextUseCase get() {
    // Every `get` asks the provider again and builds a new use case. Whether the repository is
    // shared between use cases is decided by the provider. The cast throws if the provider returns
    // some other type.
    return newInstance((CustomTextsRepository) customTextsRepositoryProvider.get());
  }

  public static HelpAndSupportItemFactoryCustomTextUseCase_Factory create(
      Provider customTextsRepositoryProvider) {
    return new HelpAndSupportItemFactoryCustomTextUseCase_Factory(customTextsRepositoryProvider);
  }

  public static HelpAndSupportItemFactoryCustomTextUseCase newInstance(
      CustomTextsRepository customTextsRepository) {
    return new HelpAndSupportItemFactoryCustomTextUseCase(customTextsRepository);
  }
}
