package com.branotra.sm.data.product.domain;

import com.branotra.sm.data.repository.ProductRepository;

import dr.c;

public final class ProductDetailOptionUseCase_Factory implements c {
  private final c productRepositoryProvider;

  private ProductDetailOptionUseCase_Factory(
          c productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductDetailOptionUseCase get() {
    // Every call yields a new ProductDetailOptionUseCase. A source returning something other than
    // a ProductRepository throws ClassCastException here.
    return newInstance((ProductRepository) productRepositoryProvider.get());
  }

  public static ProductDetailOptionUseCase_Factory create(
          c productRepositoryProvider) {
    return new ProductDetailOptionUseCase_Factory(productRepositoryProvider);
  }

  public static ProductDetailOptionUseCase newInstance(ProductRepository productRepository) {
    return new ProductDetailOptionUseCase(productRepository);
  }
}
