/*
 * Supplies LocationInfoCacheHelper objects through Dagger's Provider interface. create() keeps a
 * provider of the location repository, and each get() fetches the repository from it, casts it and
 * hands it to newInstance, which builds a new helper every time.
 */
package com.branotra.sm.data.location;

import com.branotra.sm.data.repository.LocationRepository;

import dagger.internal.Provider;

public final class LocationInfoCacheHelper_Factory implements Provider {
    private final Provider locationRepositoryProvider;

    private LocationInfoCacheHelper_Factory(Provider locationRepositoryProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public LocationInfoCacheHelper get() {
        // A null from the provider passes the cast unchanged, but any object that is not a
        // LocationRepository throws ClassCastException here.
        return newInstance((LocationRepository) locationRepositoryProvider.get());
    }

    public static LocationInfoCacheHelper_Factory create(
            Provider locationRepositoryProvider) {
        return new LocationInfoCacheHelper_Factory(locationRepositoryProvider);
    }

    public static LocationInfoCacheHelper newInstance(LocationRepository locationRepository) {
        return new LocationInfoCacheHelper(locationRepository);
    }
}
