/*
 * Builds `GetKurbanProductsUseCase` objects for dependency injection. Each `get` takes a
 * `ProductRepository` and a `GetCartUseCase` from the providers given to `create` and builds a new
 * use case from them.
 */
package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.ProductRepository;

import dagger.internal.Provider;

public final class GetKurbanProductsUseCase_Factory implements Provider {
  private final Provider productRepositoryProvider;

  private final Provider getCartUseCaseProvider;

  private GetKurbanProductsUseCase_Factory(Provider productRepositoryProvider,
      Provider getCartUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
  }

  @Override
  public GetKurbanProductsUseCase get() {
    // Both providers are asked again on every `get`. A wrong type from either one throws a
    // `ClassCastException` here.
    return newInstance((ProductRepository) productRepositoryProvider.get(), (GetCartUseCase) getCartUseCaseProvider.get());
  }

  public static GetKurbanProductsUseCase_Factory create(
      Provider productRepositoryProvider,
      Provider getCartUseCaseProvider) {
    return new GetKurbanProductsUseCase_Factory(productRepositoryProvider, getCartUseCaseProvider);
  }

  public static GetKurbanProductsUseCase newInstance(ProductRepository productRepository,
      GetCartUseCase getCartUseCase) {
    return new GetKurbanProductsUseCase(productRepository, getCartUseCase);
  }
}
