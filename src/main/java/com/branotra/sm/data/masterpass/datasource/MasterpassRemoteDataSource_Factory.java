package com.branotra.sm.data.masterpass.datasource;

import app.endpoints.TabResolver;

import com.branotra.sm.ui.checkout.payment.MasterPassManager;

import app.shared.ProvidersModuleBase;

/**
 * Provides a new MasterpassRemoteDataSource on every get(); nothing is cached here.
 */
public final class MasterpassRemoteDataSource_Factory implements ProvidersModuleBase {
    private final ProvidersModuleBase masterpassHelperProvider;
    private final ProvidersModuleBase endpointManagerProvider;

    private MasterpassRemoteDataSource_Factory(ProvidersModuleBase masterpassHelperProvider, ProvidersModuleBase endpointManagerProvider) {
        this.masterpassHelperProvider = masterpassHelperProvider;
        this.endpointManagerProvider = endpointManagerProvider;
    }

    public static MasterpassRemoteDataSource_Factory create(ProvidersModuleBase masterpassHelperProvider, ProvidersModuleBase endpointManagerProvider) {
        return new MasterpassRemoteDataSource_Factory(masterpassHelperProvider, endpointManagerProvider);
    }

    public static MasterpassRemoteDataSource newInstance(MasterPassManager masterPassManager, TabResolver tabResolver) {
        return new MasterpassRemoteDataSource(masterPassManager, tabResolver);
    }

    @Override
    public MasterpassRemoteDataSource get() {
        // Providers are read only here, not in create(). Both results are cast unchecked, so a
        // provider of the wrong type fails at this point with a ClassCastException.
        return newInstance((MasterPassManager)this.masterpassHelperProvider.get(), (TabResolver)this.endpointManagerProvider.get());
    }
}
