/*
 * Wires SearchByBarcodeUseCase to a ProductRepository and a GetCartUseCase, each obtained from its
 * own provider whenever get is called, then passes both to newInstance.
 */
package com.branotra.sm.data.search;

import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.ProductRepository;

import dagger.internal.Provider;

public final class SearchByBarcodeUseCase_Factory implements Provider {
  private final Provider productRepositoryProvider;

  private final Provider getCartUseCaseProvider;

  private SearchByBarcodeUseCase_Factory(Provider productRepositoryProvider,
      Provider getCartUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
  }

  @Override
  public SearchByBarcodeUseCase get() {
    // The product repository is resolved before the cart use case; both casts must succeed, or no
    // use case is built and the ClassCastException reaches the caller.
    return newInstance((ProductRepository) productRepositoryProvider.get(),
        (GetCartUseCase) getCartUseCaseProvider.get());
  }

  /**
   * Providers are stored without checks, so a null here only fails later, when get dereferences
   * it.
   */
  public static SearchByBarcodeUseCase_Factory create(
      Provider productRepositoryProvider,
      Provider getCartUseCaseProvider) {
    return new SearchByBarcodeUseCase_Factory(productRepositoryProvider, getCartUseCaseProvider);
  }

  public static SearchByBarcodeUseCase newInstance(ProductRepository productRepository,
      GetCartUseCase getCartUseCase) {
    return new SearchByBarcodeUseCase(productRepository, getCartUseCase);
  }
}
