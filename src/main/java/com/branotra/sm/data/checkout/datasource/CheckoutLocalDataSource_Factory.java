/*
 * Dagger factory for the dependency-free CheckoutLocalDataSource; create returns one factory
 * instance held in a nested holder class, initialized when that class is first used.
 */
package com.branotra.sm.data.checkout.datasource;

import dagger.internal.Provider;

public final class CheckoutLocalDataSource_Factory implements Provider {
    @Override
    public CheckoutLocalDataSource get() {
        // Each call constructs a separate data source.
        return newInstance();
    }

    public static CheckoutLocalDataSource_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckoutLocalDataSource newInstance() {
        return new CheckoutLocalDataSource();
    }

    public static final class InstanceHolder {
        static final CheckoutLocalDataSource_Factory INSTANCE = new CheckoutLocalDataSource_Factory();

        private InstanceHolder() {}
    }
}
