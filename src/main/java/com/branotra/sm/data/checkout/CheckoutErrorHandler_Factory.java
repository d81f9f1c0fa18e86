/*
 * Dagger factory that builds a CheckoutErrorHandler from a Gson instance supplied by a provider;
 * create wraps the provider and get performs the construction.
 */
package com.branotra.sm.data.checkout;

import com.google.gson.Gson;

import dagger.internal.Provider;

public final class CheckoutErrorHandler_Factory implements Provider {
    private final Provider gsonProvider;

    private CheckoutErrorHandler_Factory(Provider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static CheckoutErrorHandler_Factory create(Provider gsonProvider) {
        return new CheckoutErrorHandler_Factory(gsonProvider);
    }

    public static CheckoutErrorHandler newInstance(Gson gson) {
        return new CheckoutErrorHandler(gson);
    }

    @Override
    public CheckoutErrorHandler get() {
        // Asks the provider for Gson on each call and returns a new handler each time.
        return newInstance((Gson) gsonProvider.get());
    }
}
