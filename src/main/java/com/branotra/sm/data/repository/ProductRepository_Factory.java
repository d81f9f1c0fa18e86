/*
 * Builds ProductRepository from a ProductService and a SearchErrorHandler, each fetched anew from
 * its own Provider on every get() and handed to newInstance(). The factory keeps only the two
 * Providers, so repeated get() calls return distinct repositories.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ProductService;
import com.branotra.sm.data.search.SearchErrorHandler;

import dagger.internal.Provider;

public final class ProductRepository_Factory implements Provider {
    private final Provider productServiceProvider;
    private final Provider errorHandlerProvider;

    private ProductRepository_Factory(Provider productServiceProvider, Provider errorHandlerProvider) {
        this.productServiceProvider = productServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ProductRepository get() {
        // Java evaluates arguments left to right, so the service Provider is called before the
        // error-handler Provider, and if the first throws, the second is never asked.
        return newInstance((ProductService) this.productServiceProvider.get(), (SearchErrorHandler) this.errorHandlerProvider.get());
    }

    /**
     * Both arguments are typed Provider, so swapping them still compiles. The mistake only fails when
     * get() casts.
     */
    public static ProductRepository_Factory create(Provider productServiceProvider, Provider errorHandlerProvider) {
        return new ProductRepository_Factory(productServiceProvider, errorHandlerProvider);
    }

    public static ProductRepository newInstance(ProductService productService, SearchErrorHandler searchErrorHandler) {
        return new ProductRepository(productService, searchErrorHandler);
    }
}
