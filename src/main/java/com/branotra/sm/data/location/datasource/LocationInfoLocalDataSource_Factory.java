/*
 * Supplies LocationInfoLocalDataSource objects with no dependencies; the factory itself is one
 * shared object, but each get() or newInstance() call constructs a fresh data source.
 */
package com.branotra.sm.data.location.datasource;

import dagger.internal.Provider;

public final class LocationInfoLocalDataSource_Factory implements Provider {
    @Override
    public LocationInfoLocalDataSource get() {
        return newInstance();
    }

    public static LocationInfoLocalDataSource_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LocationInfoLocalDataSource newInstance() {
        return new LocationInfoLocalDataSource();
    }

    public static final class InstanceHolder {
        /**
         * Built on first access to InstanceHolder and reused by every later create().
         */
        static final LocationInfoLocalDataSource_Factory INSTANCE = new LocationInfoLocalDataSource_Factory();

        private InstanceHolder() {}
    }
}
