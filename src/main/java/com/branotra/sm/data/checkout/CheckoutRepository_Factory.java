package com.branotra.sm.data.checkout;

import com.branotra.sm.data.api.CheckoutService;
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler;
import com.branotra.sm.data.checkout.datasource.CheckoutLocalDataSource;
import com.branotra.sm.data.checkout.datasource.CheckoutRemoteDataSource;

import inject.ProvidersModuleBase;

/**
 * Builds a CheckoutRepository from six dependency providers. It holds no instance of its own, so
 * every get() yields a new repository.
 */
public final class CheckoutRepository_Factory implements ProvidersModuleBase {
    private final ProvidersModuleBase checkoutLocalDataSourceProvider;

    private final ProvidersModuleBase checkoutErrorHandlerProvider;

    private final ProvidersModuleBase instantDiscountErrorHandlerProvider;

    private final ProvidersModuleBase unAvailableItemsErrorHandlerProvider;

    private final ProvidersModuleBase checkoutRemoteDataSourceProvider;

    private final ProvidersModuleBase checkoutServiceProvider;

    /**
     * The constructor is private; callers obtain the factory through create.
     */
    private CheckoutRepository_Factory(ProvidersModuleBase checkoutLocalDataSourceProvider,
                                       ProvidersModuleBase checkoutErrorHandlerProvider,
                                       ProvidersModuleBase instantDiscountErrorHandlerProvider,
                                       ProvidersModuleBase unAvailableItemsErrorHandlerProvider,
                                       ProvidersModuleBase checkoutRemoteDataSourceProvider,
                                       ProvidersModuleBase checkoutServiceProvider) {
        this.checkoutLocalDataSourceProvider = checkoutLocalDataSourceProvider;
        this.checkoutErrorHandlerProvider = checkoutErrorHandlerProvider;
        this.instantDiscountErrorHandlerProvider = instantDiscountErrorHandlerProvider;
        this.unAvailableItemsErrorHandlerProvider = unAvailableItemsErrorHandlerProvider;
        this.checkoutRemoteDataSourceProvider = checkoutRemoteDataSourceProvider;
        this.checkoutServiceProvider = checkoutServiceProvider;
    }

    public static CheckoutRepository_Factory create(ProvidersModuleBase checkoutLocalDataSourceProvider,
                                                    ProvidersModuleBase checkoutErrorHandlerProvider,
                                                    ProvidersModuleBase instantDiscountErrorHandlerProvider,
                                                    ProvidersModuleBase unAvailableItemsErrorHandlerProvider,
                                                    ProvidersModuleBase checkoutRemoteDataSourceProvider,
                                                    ProvidersModuleBase checkoutServiceProvider) {
        // All six parameters share one type, so swapping two still compiles but feeds the wrong
        // dependency to the repository. Keep this order identical to the constructor and to
        // newInstance.
        return new CheckoutRepository_Factory(checkoutLocalDataSourceProvider, checkoutErrorHandlerProvider, instantDiscountErrorHandlerProvider, unAvailableItemsErrorHandlerProvider, checkoutRemoteDataSourceProvider, checkoutServiceProvider);
    }

    /**
     * Use this when the dependencies already exist, for example in tests. It bypasses the
     * providers entirely.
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
        // Every provider is asked for a value on each call, in declaration order. If a provider
        // returns an object of the wrong type, the cast throws here before the repository is
        // built.
        return newInstance((CheckoutLocalDataSource) checkoutLocalDataSourceProvider.get(), (CheckoutErrorHandler) checkoutErrorHandlerProvider.get(), (InstantDiscountErrorHandler) instantDiscountErrorHandlerProvider.get(), (UnAvailableItemsErrorHandler) unAvailableItemsErrorHandlerProvider.get(), (CheckoutRemoteDataSource) checkoutRemoteDataSourceProvider.get(), (CheckoutService) checkoutServiceProvider.get());
    }
}
