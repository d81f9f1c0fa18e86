package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.DeviceService;

import dr.c;

public final class DeviceRepository_Factory implements c {
    private final c deviceServiceProvider;

    private DeviceRepository_Factory(c deviceServiceProvider) {
        this.deviceServiceProvider = deviceServiceProvider;
    }

    /**
     * Fetches the service from the stored c on every call and wraps it in a new DeviceRepository.
     * A null c only fails here, not in create().
     */
    @Override
    public DeviceRepository get() {
        return newInstance((DeviceService) this.deviceServiceProvider.get());
    }

    public static DeviceRepository_Factory create(c deviceServiceProvider) {
        return new DeviceRepository_Factory(deviceServiceProvider);
    }

    public static DeviceRepository newInstance(DeviceService deviceService) {
        return new DeviceRepository(deviceService);
    }
}
