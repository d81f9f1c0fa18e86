package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.LocationService;
import com.branotra.sm.data.location.datasource.LocationInfoLocalDataSource;
import com.branotra.sm.data.location.datasource.LocationInfoRemoteDataSource;

import dagger.internal.Provider;

/**
 * Builds LocationRepository from a service plus local and remote location data sources. Each of
 * the three is fetched from its own Provider on every get().
 */
public final class LocationRepository_Factory implements Provider {
    private final Provider locationServiceProvider;
    private final Provider locationInfoLocalDataSourceProvider;
    private final Provider locationInfoRemoteDataSourceProvider;

    private LocationRepository_Factory(Provider locationServiceProvider, Provider locationInfoLocalDataSourceProvider, Provider locationInfoRemoteDataSourceProvider) {
        this.locationServiceProvider = locationServiceProvider;
        this.locationInfoLocalDataSourceProvider = locationInfoLocalDataSourceProvider;
        this.locationInfoRemoteDataSourceProvider = locationInfoRemoteDataSourceProvider;
    }

    @Override
    public LocationRepository get() {
        // Java evaluates arguments left to right, so the service is fetched first, then the local
        // source, then the remote one.
        return newInstance((LocationService) this.locationServiceProvider.get(), (LocationInfoLocalDataSource) this.locationInfoLocalDataSourceProvider.get(), (LocationInfoRemoteDataSource) this.locationInfoRemoteDataSourceProvider.get());
    }

    /**
     * All three parameters are typed Provider, so passing local and remote in swapped order compiles. It
     * then fails only as a ClassCastException in get().
     */
    public static LocationRepository_Factory create(Provider locationServiceProvider, Provider locationInfoLocalDataSourceProvider, Provider locationInfoRemoteDataSourceProvider) {
        return new LocationRepository_Factory(locationServiceProvider, locationInfoLocalDataSourceProvider, locationInfoRemoteDataSourceProvider);
    }

    public static LocationRepository newInstance(LocationService locationService, LocationInfoLocalDataSource locationInfoLocalDataSource, LocationInfoRemoteDataSource locationInfoRemoteDataSource) {
        return new LocationRepository(locationService, locationInfoLocalDataSource, locationInfoRemoteDataSource);
    }
}
