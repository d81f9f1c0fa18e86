package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.LocationService;
import com.branotra.sm.data.location.datasource.LocationInfoLocalDataSource;
import com.branotra.sm.data.location.datasource.LocationInfoRemoteDataSource;

import dr.c;

/**
 * Builds LocationRepository from a service plus local and remote location data sources. Each of
 * the three is fetched from its own c on every get().
 */
public final class LocationRepository_Factory implements c {
    private final c locationServiceProvider;
    private final c locationInfoLocalDataSourceProvider;
    private final c locationInfoRemoteDataSourceProvider;

    private LocationRepository_Factory(c locationServiceProvider, c locationInfoLocalDataSourceProvider, c locationInfoRemoteDataSourceProvider) {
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
     * All three parameters are typed c, so passing local and remote in swapped order compiles. It
     * then fails only as a ClassCastException in get().
     */
    public static LocationRepository_Factory create(c locationServiceProvider, c locationInfoLocalDataSourceProvider, c locationInfoRemoteDataSourceProvider) {
        return new LocationRepository_Factory(locationServiceProvider, locationInfoLocalDataSourceProvider, locationInfoRemoteDataSourceProvider);
    }

    public static LocationRepository newInstance(LocationService locationService, LocationInfoLocalDataSource locationInfoLocalDataSource, LocationInfoRemoteDataSource locationInfoRemoteDataSource) {
        return new LocationRepository(locationService, locationInfoLocalDataSource, locationInfoRemoteDataSource);
    }
}
