package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ProductService;
import com.branotra.sm.data.search.SearchErrorHandler;

import dr.c;

public final class ProductRepository_Factory implements c {
    /**
     * errorHandlerProvider must return a SearchErrorHandler. get() passes it as the second
     * constructor argument, after the ProductService.
     */
    private final c productServiceProvider;
    private final c errorHandlerProvider;

    private ProductRepository_Factory(c productServiceProvider, c errorHandlerProvider) {
        this.productServiceProvider = productServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ProductRepository get() {
        return newInstance((ProductService) this.productServiceProvider.get(), (SearchErrorHandler) this.errorHandlerProvider.get());
    }

    /**
     * Both arguments are typed c, so swapping them still compiles. The mistake only fails when
     * get() casts.
     */
    public static ProductRepository_Factory create(c productServiceProvider, c errorHandlerProvider) {
        return new ProductRepository_Factory(productServiceProvider, errorHandlerProvider);
    }

    public static ProductRepository newInstance(ProductService productService, SearchErrorHandler searchErrorHandler) {
        return new ProductRepository(productService, searchErrorHandler);
    }
}
