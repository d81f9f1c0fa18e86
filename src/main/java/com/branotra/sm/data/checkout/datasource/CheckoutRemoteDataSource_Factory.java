/*
 * Dagger factory that builds a CheckoutRemoteDataSource from a CheckoutService provider captured
 * by create; get resolves the service and delegates to newInstance.
 */
package com.branotra.sm.data.checkout.datasource;

import com.branotra.sm.data.api.CheckoutService;

import dagger.internal.Provider;

public final class CheckoutRemoteDataSource_Factory implements Provider {
    private final Provider checkoutServiceProvider;

    private CheckoutRemoteDataSource_Factory(Provider checkoutServiceProvider) {
        this.checkoutServiceProvider = checkoutServiceProvider;
    }

    public static CheckoutRemoteDataSource_Factory create(Provider checkoutServiceProvider) {
        return new CheckoutRemoteDataSource_Factory(checkoutServiceProvider);
    }

    public static CheckoutRemoteDataSource newInstance(CheckoutService checkoutService) {
        return new CheckoutRemoteDataSource(checkoutService);
    }

    @Override
    public CheckoutRemoteDataSource get() {
        // The service is requested on each call and cast, so a provider yielding another type
        // throws ClassCastException, and every call returns a new data source.
        return newInstance((CheckoutService) checkoutServiceProvider.get());
    }
}
