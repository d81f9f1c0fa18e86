/*
 * Builds GetCategorizedProductsUseCase objects from three providers: product data, recommendations
 * and a GetCartUseCase. create() stores them in a fixed order without calling any of them. get()
 * queries each one, casts the result and passes the three values to newInstance(), which runs the
 * constructor. Because the dependencies are fetched on each call, each get() yields a new use case
 * built from whatever the providers return at that moment.
 */
package com.branotra.sm.data.product.domain;

import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.data.repository.RecommendationsRepository;

import dagger.internal.Provider;

public final class GetCategorizedProductsUseCase_Factory implements Provider {
  private final Provider productRepositoryProvider;

  private final Provider recommendationsRepositoryProvider;

  /**
   * Supplies another use case rather than a repository; get() casts its value to GetCartUseCase.
   */
  private final Provider getCartUseCaseProvider;

  private GetCategorizedProductsUseCase_Factory(
          Provider productRepositoryProvider,
          Provider recommendationsRepositoryProvider,
          Provider getCartUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
  }

  @Override
  public GetCategorizedProductsUseCase get() {
    // Arguments are evaluated left to right, so the first provider with a wrong type stops the
    // call before later providers are queried.
    return newInstance((ProductRepository) productRepositoryProvider.get(),
            (RecommendationsRepository) recommendationsRepositoryProvider.get(),
            (GetCartUseCase) getCartUseCaseProvider.get());
  }

  public static GetCategorizedProductsUseCase_Factory create(
          Provider productRepositoryProvider,
          Provider recommendationsRepositoryProvider,
          Provider getCartUseCaseProvider) {
    // All three parameters are Provider, so their order must match the constructor's or get() throws
    // ClassCastException.
    return new GetCategorizedProductsUseCase_Factory(productRepositoryProvider, recommendationsRepositoryProvider, getCartUseCaseProvider);
  }

  public static GetCategorizedProductsUseCase newInstance(ProductRepository productRepository,
                                                          RecommendationsRepository recommendationsRepository, GetCartUseCase getCartUseCase) {
    return new GetCategorizedProductsUseCase(productRepository, recommendationsRepository, getCartUseCase);
  }
}
