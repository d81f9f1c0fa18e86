/*
 * Dagger factory for InstantDiscountErrorHandler, which needs no dependencies, so create hands out
 * one shared factory held in a nested class.
 */
package com.branotra.sm.data.checkout;

import dagger.internal.Provider;

public final class InstantDiscountErrorHandler_Factory implements Provider {
    @Override
    public InstantDiscountErrorHandler get() {
        // Despite the shared factory, each get builds a new handler.
        return newInstance();
    }

    public static InstantDiscountErrorHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InstantDiscountErrorHandler newInstance() {
        return new InstantDiscountErrorHandler();
    }

    public static final class InstanceHolder {
        static final InstantDiscountErrorHandler_Factory INSTANCE = new InstantDiscountErrorHandler_Factory();

        private InstanceHolder() {}
    }
}
