/*
 * Dagger-style provider that builds a MasterpassRemoteDataSource from two upstream providers, one
 * yielding a MasterPassManager and one a TabResolver. create captures the providers, and get
 * resolves both and passes them through newInstance. Because newInstance always calls the
 * constructor, every get returns a new data source.
 */
package com.branotra.sm.data.masterpass.datasource;

import app.endpoints.TabResolver;

import com.branotra.sm.ui.checkout.payment.MasterPassManager;

import dagger.internal.Provider;

public final class MasterpassRemoteDataSource_Factory implements Provider {
    /**
     * Despite its name, this field must supply a MasterPassManager, because get casts its value to
     * that type.
     */
    private final Provider masterpassHelperProvider;
    private final Provider endpointManagerProvider;

    private MasterpassRemoteDataSource_Factory(Provider masterpassHelperProvider, Provider endpointManagerProvider) {
        this.masterpassHelperProvider = masterpassHelperProvider;
        this.endpointManagerProvider = endpointManagerProvider;
    }

    public static MasterpassRemoteDataSource_Factory create(Provider masterpassHelperProvider, Provider endpointManagerProvider) {
        return new MasterpassRemoteDataSource_Factory(masterpassHelperProvider, endpointManagerProvider);
    }

    public static MasterpassRemoteDataSource newInstance(MasterPassManager masterPassManager, TabResolver tabResolver) {
        return new MasterpassRemoteDataSource(masterPassManager, tabResolver);
    }

    @Override
    public MasterpassRemoteDataSource get() {
        // The providers are raw, so a wrongly wired one is only detected here, as a
        // ClassCastException.
        return newInstance((MasterPassManager)this.masterpassHelperProvider.get(), (TabResolver)this.endpointManagerProvider.get());
    }
}
