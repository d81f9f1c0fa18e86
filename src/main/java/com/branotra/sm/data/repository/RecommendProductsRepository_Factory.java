/*
 * Builds RecommendProductsRepository from a single ProductService, fetched from the stored
 * Provider on every get() and passed to newInstance(). Each call returns a new repository, and the
 * factory caches nothing.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ProductService;

import dagger.internal.Provider;

public final class RecommendProductsRepository_Factory implements Provider {
    private final Provider productServiceProvider;

    private RecommendProductsRepository_Factory(Provider productServiceProvider) {
        this.productServiceProvider = productServiceProvider;
    }

    @Override
    public RecommendProductsRepository get() {
        // The Provider must return a ProductService, or this cast throws ClassCastException; a
        // null result passes through.
        return newInstance((ProductService) this.productServiceProvider.get());
    }

    public static RecommendProductsRepository_Factory create(Provider productServiceProvider) {
        return new RecommendProductsRepository_Factory(productServiceProvider);
    }

    public static RecommendProductsRepository newInstance(ProductService productService) {
        return new RecommendProductsRepository(productService);
    }
}
