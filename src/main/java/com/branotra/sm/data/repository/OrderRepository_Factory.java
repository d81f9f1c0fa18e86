package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.OrderBFFService;
import com.branotra.sm.data.api.OrderService;

import dagger.internal.Provider;

/**
 * OrderRepository takes two services, OrderService and OrderBFFService. Each is fetched from its
 * own Provider on every get(), in that order.
 */
public final class OrderRepository_Factory implements Provider {
    private final Provider orderServiceProvider;
    private final Provider orderBFFServiceProvider;

    private OrderRepository_Factory(Provider orderServiceProvider, Provider orderBFFServiceProvider) {
        this.orderServiceProvider = orderServiceProvider;
        this.orderBFFServiceProvider = orderBFFServiceProvider;
    }

    @Override
    public OrderRepository get() {
        return newInstance((OrderService) this.orderServiceProvider.get(), (OrderBFFService) this.orderBFFServiceProvider.get());
    }

    /**
     * The parameter order must match the fields. Both are Provider, so a swap compiles and fails only as
     * a cast error in get().
     */
    public static OrderRepository_Factory create(Provider orderServiceProvider, Provider orderBFFServiceProvider) {
        return new OrderRepository_Factory(orderServiceProvider, orderBFFServiceProvider);
    }

    public static OrderRepository newInstance(OrderService orderService, OrderBFFService orderBFFService) {
        return new OrderRepository(orderService, orderBFFService);
    }
}
