/*
 * Supplies MasterPassRepository objects built on a MasterpassRemoteDataSource. create() stores the
 * data source provider, and get() casts that provider's value and passes it to newInstance, which
 * constructs a new repository each time.
 */
package com.branotra.sm.data.masterpass;

import com.branotra.sm.data.masterpass.datasource.MasterpassRemoteDataSource;

import dagger.internal.Provider;

public final class MasterPassRepository_Factory implements Provider {
    private final Provider masterPassRemoteDataSourceProvider;

    private MasterPassRepository_Factory(
            Provider masterPassRemoteDataSourceProvider) {
        this.masterPassRemoteDataSourceProvider = masterPassRemoteDataSourceProvider;
    }

    public static MasterPassRepository_Factory create(
            Provider masterPassRemoteDataSourceProvider) {
        return new MasterPassRepository_Factory(masterPassRemoteDataSourceProvider);
    }

    public static MasterPassRepository newInstance(MasterpassRemoteDataSource masterpassRemoteDataSource) {
        return new MasterPassRepository(masterpassRemoteDataSource);
    }

    @Override
    public MasterPassRepository get() {
        // The provider is queried anew on each call, so if it returns the same data source,
        // several repositories share it.
        return newInstance((MasterpassRemoteDataSource) masterPassRemoteDataSourceProvider.get());
    }
}
