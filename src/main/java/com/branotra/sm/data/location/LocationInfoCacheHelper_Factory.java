package com.branotra.sm.data.location;

import com.branotra.sm.data.repository.LocationRepository;

import dr.c;

public final class LocationInfoCacheHelper_Factory implements c {
    private final c locationRepositoryProvider;

    private LocationInfoCacheHelper_Factory(c locationRepositoryProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public LocationInfoCacheHelper get() {
        // Each call builds a new helper. A provider that yields anything but a LocationRepository
        // throws ClassCastException here.
        return newInstance((LocationRepository) locationRepositoryProvider.get());
    }

    /**
     * Only stores the provider. It is not read until get(), so a null provider fails there.
     */
    public static LocationInfoCacheHelper_Factory create(
            c locationRepositoryProvider) {
        return new LocationInfoCacheHelper_Factory(locationRepositoryProvider);
    }

    public static LocationInfoCacheHelper newInstance(LocationRepository locationRepository) {
        return new LocationInfoCacheHelper(locationRepository);
    }
}
