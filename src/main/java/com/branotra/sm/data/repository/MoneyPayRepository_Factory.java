package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.MoneyPayService;
import com.branotra.sm.data.checkout.exception.MoneyPayErrorHandler;

import dagger.internal.Provider;

/**
 * MoneyPayRepository needs both the service and a MoneyPayErrorHandler. Each is fetched anew from
 * its Provider on every get(), the service first by argument order.
 */
public final class MoneyPayRepository_Factory implements Provider {
    private final Provider moneyPayServiceProvider;
    private final Provider moneyPayErrorHandlerProvider;

    private MoneyPayRepository_Factory(Provider moneyPayServiceProvider, Provider moneyPayErrorHandlerProvider) {
        this.moneyPayServiceProvider = moneyPayServiceProvider;
        this.moneyPayErrorHandlerProvider = moneyPayErrorHandlerProvider;
    }

    @Override
    public MoneyPayRepository get() {
        return newInstance((MoneyPayService) this.moneyPayServiceProvider.get(), (MoneyPayErrorHandler) this.moneyPayErrorHandlerProvider.get());
    }

    /**
     * Both parameters share type Provider, so the compiler cannot catch a swapped order. The cast in
     * get() would throw ClassCastException instead.
     */
    public static MoneyPayRepository_Factory create(Provider moneyPayServiceProvider, Provider moneyPayErrorHandlerProvider) {
        return new MoneyPayRepository_Factory(moneyPayServiceProvider, moneyPayErrorHandlerProvider);
    }

    public static MoneyPayRepository newInstance(MoneyPayService moneyPayService, MoneyPayErrorHandler moneyPayErrorHandler) {
        return new MoneyPayRepository(moneyPayService, moneyPayErrorHandler);
    }
}
