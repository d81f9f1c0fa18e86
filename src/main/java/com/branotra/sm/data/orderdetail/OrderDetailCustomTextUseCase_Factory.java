/*
 * Builds OrderDetailCustomTextUseCase objects that depend on a CustomTextsRepository. create()
 * only stores the provider. get() asks it for the repository, casts it from Object and calls
 * newInstance(), so every get() creates a new use case, and callers that already hold a repository
 * can call newInstance() directly.
 */
package com.branotra.sm.data.orderdetail;

import com.branotra.sm.data.repository.CustomTextsRepository;

import dagger.internal.Provider;

public final class OrderDetailCustomTextUseCase_Factory implements Provider {
  private final Provider customTextsRepositoryProvider;

  private OrderDetailCustomTextUseCase_Factory(
          Provider customTextsRepositoryProvider) {
    this.customTextsRepositoryProvider = customTextsRepositoryProvider;
  }

  @Override
  public OrderDetailCustomTextUseCase get() {
    return newInstance((CustomTextsRepository) customTextsRepositoryProvider.get());
  }

  public static OrderDetailCustomTextUseCase_Factory create(
          Provider customTextsRepositoryProvider) {
    return new OrderDetailCustomTextUseCase_Factory(customTextsRepositoryProvider);
  }

  public static OrderDetailCustomTextUseCase newInstance(CustomTextsRepository customTextsRepository) {
    return new OrderDetailCustomTextUseCase(customTextsRepository);
  }
}
