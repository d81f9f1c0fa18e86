/*
 * Builds ProductDetailOptionUseCase objects around a ProductRepository. create() keeps the
 * provider without calling it. Each get() fetches the repository, casts it from Object and
 * constructs a new use case through newInstance(), which also serves callers that already have a
 * repository.
 */
package com.branotra.sm.data.product.domain;

import com.branotra.sm.data.repository.ProductRepository;

import dagger.internal.Provider;

public final class ProductDetailOptionUseCase_Factory implements Provider {
  private final Provider productRepositoryProvider;

  private ProductDetailOptionUseCase_Factory(
          Provider productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductDetailOptionUseCase get() {
    return newInstance((ProductRepository) productRepositoryProvider.get());
  }

  public static ProductDetailOptionUseCase_Factory create(
          Provider productRepositoryProvider) {
    return new ProductDetailOptionUseCase_Factory(productRepositoryProvider);
  }

  public static ProductDetailOptionUseCase newInstance(ProductRepository productRepository) {
    return new ProductDetailOptionUseCase(productRepository);
  }
}
