/*
 * Builds CompanyStore objects for dependency injection: create wraps a PreferenceStore provider,
 * and each get call asks that provider for a store and passes it through newInstance into a new
 * CompanyStore.
 */
package com.branotra.sm.data;

import app.settings.PreferenceStore;

import dagger.internal.Provider;

public final class CompanyStore_Factory implements Provider<CompanyStore> {
    private final Provider<PreferenceStore> sharedPrefHandlerProvider;

    private CompanyStore_Factory(Provider<PreferenceStore> sharedPrefHandlerProvider) {
        this.sharedPrefHandlerProvider = sharedPrefHandlerProvider;
    }

    @Override
    public CompanyStore get() {
        // Nothing is cached here, so every get call yields a distinct CompanyStore.
        return newInstance(sharedPrefHandlerProvider.get());
    }

    public static CompanyStore_Factory create(Provider<PreferenceStore> sharedPrefHandlerProvider) {
        return new CompanyStore_Factory(sharedPrefHandlerProvider);
    }

    public static CompanyStore newInstance(PreferenceStore sharedPrefHandler) {
        return new CompanyStore(sharedPrefHandler);
    }
}
