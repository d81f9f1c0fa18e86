/*
 * Builds MigrateCookie objects from two injected providers, one for the PreferenceStore and one
 * for the shared-preferences cookie persistor. create only captures the providers. The lookups
 * happen in get, once per call, so each MigrateCookie receives whatever instances those providers
 * return at that moment.
 */
package com.branotra.sm.data;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import app.settings.PreferenceStore;

import dagger.internal.Provider;

public final class MigrateCookie_Factory implements Provider<MigrateCookie> {
    private final Provider<PreferenceStore> sharedPrefHandlerProvider;

    private final Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider;

    private MigrateCookie_Factory(Provider<PreferenceStore> sharedPrefHandlerProvider,
                                  Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider) {
        this.sharedPrefHandlerProvider = sharedPrefHandlerProvider;
        this.sharedPrefsCookiePersistorProvider = sharedPrefsCookiePersistorProvider;
    }

    @Override
    public MigrateCookie get() {
        // Arguments are resolved in constructor order, preference store first and cookie persistor
        // second, matching newInstance's parameters.
        return newInstance(sharedPrefHandlerProvider.get(), sharedPrefsCookiePersistorProvider.get());
    }

    public static MigrateCookie_Factory create(Provider<PreferenceStore> sharedPrefHandlerProvider,
                                               Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider) {
        return new MigrateCookie_Factory(sharedPrefHandlerProvider, sharedPrefsCookiePersistorProvider);
    }

    /**
     * Static path for callers that already hold both dependencies and need no provider lookup.
     */
    public static MigrateCookie newInstance(PreferenceStore sharedPrefHandler,
                                            SharedPrefsCookiePersistor sharedPrefsCookiePersistor) {
        return new MigrateCookie(sharedPrefHandler, sharedPrefsCookiePersistor);
    }
}
