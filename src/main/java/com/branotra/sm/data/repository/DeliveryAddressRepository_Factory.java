package com.branotra.sm.data.repository;

import com.branotra.sm.data.address.mapper.AddressMapper;
import com.branotra.sm.data.api.DeliveryAddressService;

import dr.c;

/**
 * Builds DeliveryAddressRepository from a service and an AddressMapper. Each one is fetched from
 * its own c on every get(), and nothing is cached, so every call yields a new repository.
 */
public final class DeliveryAddressRepository_Factory implements c {
    private final c deliveryAddressServiceProvider;
    private final c addressMapperProvider;

    private DeliveryAddressRepository_Factory(c deliveryAddressServiceProvider, c addressMapperProvider) {
        this.deliveryAddressServiceProvider = deliveryAddressServiceProvider;
        this.addressMapperProvider = addressMapperProvider;
    }

    @Override
    public DeliveryAddressRepository get() {
        return newInstance((DeliveryAddressService) this.deliveryAddressServiceProvider.get(), (AddressMapper) this.addressMapperProvider.get());
    }

    /**
     * Both parameters are typed c, so a swapped order still compiles. The mismatch only shows as a
     * ClassCastException when get() runs.
     */
    public static DeliveryAddressRepository_Factory create(c deliveryAddressServiceProvider, c addressMapperProvider) {
        return new DeliveryAddressRepository_Factory(deliveryAddressServiceProvider, addressMapperProvider);
    }

    public static DeliveryAddressRepository newInstance(DeliveryAddressService deliveryAddressService, AddressMapper addressMapper) {
        return new DeliveryAddressRepository(deliveryAddressService, addressMapper);
    }
}
