/*
 * Supplies CartErrorHandler objects to dependency injection; create() returns one shared factory,
 * and each get() builds a new handler.
 */
package com.branotra.sm.data.cart;

import dagger.internal.Provider;

public final class CartErrorHandler_Factory implements Provider {
    @Override
    public CartErrorHandler get() {
        return newInstance();
    }

    public static CartErrorHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CartErrorHandler newInstance() {
        return new CartErrorHandler();
    }

    /**
     * The JVM initializes this holder once, on first use, so every create() call returns the same
     * factory object.
     */
    public static final class InstanceHolder {
        static final CartErrorHandler_Factory INSTANCE = new CartErrorHandler_Factory();

        private InstanceHolder() {
        }
    }
}
