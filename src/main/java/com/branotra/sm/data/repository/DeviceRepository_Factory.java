package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.DeviceService;

import dagger.internal.Provider;

public final class DeviceRepository_Factory implements Provider {
    private final Provider deviceServiceProvider;

    private DeviceRepository_Factory(Provider deviceServiceProvider) {
        this.deviceServiceProvider = deviceServiceProvider;
    }

    /**
     * Fetches the service from the stored Provider on every call and wraps it in a new DeviceRepository.
     * A null Provider only fails here, not in create().
     */
    @Override
    public DeviceRepository get() {
        return newInstance((DeviceService) this.deviceServiceProvider.get());
    }

    public static DeviceRepository_Factory create(Provider deviceServiceProvider) {
        return new DeviceRepository_Factory(deviceServiceProvider);
    }

    public static DeviceRepository newInstance(DeviceService deviceService) {
        return new DeviceRepository(deviceService);
    }
}
