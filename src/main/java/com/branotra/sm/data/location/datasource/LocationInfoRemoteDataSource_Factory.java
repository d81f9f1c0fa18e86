/*
 * Supplies LocationInfoRemoteDataSource objects. The factory holds a provider of LocationService,
 * and get() pulls a service from it on each call and passes it to newInstance, which constructs a
 * new data source.
 */
package com.branotra.sm.data.location.datasource;

import com.branotra.sm.data.api.LocationService;

import dagger.internal.Provider;

public final class LocationInfoRemoteDataSource_Factory implements Provider {
    private final Provider locationServiceProvider;

    private LocationInfoRemoteDataSource_Factory(Provider locationServiceProvider) {
        this.locationServiceProvider = locationServiceProvider;
    }

    @Override
    public LocationInfoRemoteDataSource get() {
        // The raw provider returns Object, so this cast is the only type check, and a wrong type
        // fails here with ClassCastException.
        return newInstance((LocationService) locationServiceProvider.get());
    }

    public static LocationInfoRemoteDataSource_Factory create(
            Provider locationServiceProvider) {
        return new LocationInfoRemoteDataSource_Factory(locationServiceProvider);
    }

    public static LocationInfoRemoteDataSource newInstance(LocationService locationService) {
        return new LocationInfoRemoteDataSource(locationService);
    }
}
