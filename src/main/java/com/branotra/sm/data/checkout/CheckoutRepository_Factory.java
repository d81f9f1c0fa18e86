/*
 * Dagger factory for CheckoutRepository: create captures six providers, one per constructor
 * dependency, and each get pulls a value from every provider and passes them to newInstance, which
 * calls the repository constructor directly. newInstance can also be called with ready-made
 * dependencies, bypassing the providers. The class caches nothing, so each get yields a new
 * repository built from whatever the providers return at that moment.
 */
package com.branotra.sm.data.checkout;

import com.branotra.sm.data.api.CheckoutService;
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler;
import com.branotra.sm.data.checkout.datasource.CheckoutLocalDataSource;
import com.branotra.sm.data.checkout.datasource.CheckoutRemoteDataSource;

import dagger.internal.Provider;

public final class CheckoutRepository_Factory implements Provider {
    /**
     * Each field holds the provider for the constructor argument of the same name; none is checked
     * for null here, so a null provider fails only when get calls it.
     */
    private final Provider checkoutLocalDataSourceProvider;

    private final Provider checkoutErrorHandlerProvider;

    private final Provider instantDiscountErrorHandlerProvider;

    private final Provider unAvailableItemsErrorHandlerProvider;

    private final Provider checkoutRemoteDataSourceProvider;

    /**
     * The repository receives CheckoutService directly as well as through a remote data source,
     * and this provider feeds only the direct argument.
     */
    private final Provider checkoutServiceProvider;

    /**
     * Private, so instances come only from create, which keeps the same six-argument order.
     */
    private CheckoutRepository_Factory(Provider checkoutLocalDataSourceProvider,
                                       Provider checkoutErrorHandlerProvider,
                                       Provider instantDiscountErrorHandlerProvider,
                                       Provider unAvailableItemsErrorHandlerProvider,
                                       Provider checkoutRemoteDataSourceProvider,
                                       Provider checkoutServiceProvider) {
        this.checkoutLocalDataSourceProvider = checkoutLocalDataSourceProvider;
        this.checkoutErrorHandlerProvider = checkoutErrorHandlerProvider;
        this.instantDiscountErrorHandlerProvider = instantDiscountErrorHandlerProvider;
        this.unAvailableItemsErrorHandlerProvider = unAvailableItemsErrorHandlerProvider;
        this.checkoutRemoteDataSourceProvider = checkoutRemoteDataSourceProvider;
        this.checkoutServiceProvider = checkoutServiceProvider;
    }

    public static CheckoutRepository_Factory create(Provider checkoutLocalDataSourceProvider,
                                                    Provider checkoutErrorHandlerProvider,
                                                    Provider instantDiscountErrorHandlerProvider,
                                                    Provider unAvailableItemsErrorHandlerProvider,
                                                    Provider checkoutRemoteDataSourceProvider,
                                                    Provider checkoutServiceProvider) {
        return new CheckoutRepository_Factory(checkoutLocalDataSourceProvider, checkoutErrorHandlerProvider, instantDiscountErrorHandlerProvider, unAvailableItemsErrorHandlerProvider, checkoutRemoteDataSourceProvider, checkoutServiceProvider);
    }

    /**
     * Arguments pass straight through in the same order the CheckoutRepository constructor takes
     * them, and get depends on this order too.
     */
    public static CheckoutRepository newInstance(CheckoutLocalDataSource checkoutLocalDataSource,
                                                 CheckoutErrorHandler checkoutErrorHandler,
                                                 InstantDiscountErrorHandler instantDiscountErrorHandler,
                                                 UnAvailableItemsErrorHandler unAvailableItemsErrorHandler,
                                                 CheckoutRemoteDataSource checkoutRemoteDataSource,
                                                 CheckoutService checkoutService) {
        return new CheckoutRepository(checkoutLocalDataSource, checkoutErrorHandler, instantDiscountErrorHandler, unAvailableItemsErrorHandler, checkoutRemoteDataSource, checkoutService);
    }

    @Override
    public CheckoutRepository get() {
        // Providers are queried left to right, once each per call, and each result is cast to its
        // parameter type, so a provider returning the wrong type throws ClassCastException before
        // the repository is built.
        return newInstance((CheckoutLocalDataSource) checkoutLocalDataSourceProvider.get(), (CheckoutErrorHandler) checkoutErrorHandlerProvider.get(), (InstantDiscountErrorHandler) instantDiscountErrorHandlerProvider.get(), (UnAvailableItemsErrorHandler) unAvailableItemsErrorHandlerProvider.get(), (CheckoutRemoteDataSource) checkoutRemoteDataSourceProvider.get(), (CheckoutService) checkoutServiceProvider.get());
    }
}
