/*
 * Builds ClickAndCollectGetCustomTextUseCase objects for Dagger from a CustomTextsRepository
 * provider. create wraps the provider, get resolves it and calls newInstance, and newInstance can
 * be used directly when a repository is already at hand.
 */
package com.branotra.sm.data.common.domain;

import com.branotra.sm.data.repository.CustomTextsRepository;

import dagger.internal.Provider;

public final class ClickAndCollectGetCustomTextUseCase_Factory implements Provider {
  private final Provider customTextsRepositoryProvider;

  private ClickAndCollectGetCustomTextUseCase_Factory(
      Provider customTextsRepositoryProvider) {
    this.customTextsRepositoryProvider = customTextsRepositoryProvider;
  }

  @Override
  public ClickAndCollectGetCustomTextUseCase get() {
    // There is no caching, so each call yields a new use case bound to whatever repository the
    // provider returns at that moment.
    return newInstance((CustomTextsRepository) customTextsRepositoryProvider.get());
  }

  public static ClickAndCollectGetCustomTextUseCase_Factory create(
      Provider customTextsRepositoryProvider) {
    return new ClickAndCollectGetCustomTextUseCase_Factory(customTextsRepositoryProvider);
  }

  public static ClickAndCollectGetCustomTextUseCase newInstance(
      CustomTextsRepository customTextsRepository) {
    return new ClickAndCollectGetCustomTextUseCase(customTextsRepository);
  }
}
