package com.branotra.sm.data.repository;

import com.branotra.sm.data.address.mapper.AddressMapper;
import com.branotra.sm.data.api.DeliveryAddressService;

import dagger.internal.Provider;

/**
 * Builds DeliveryAddressRepository from a service and an AddressMapper. Each one is fetched from
 * its own Provider on every get(), and nothing is cached, so every call yields a new repository.
 */
public final class DeliveryAddressRepository_Factory implements Provider {
    private final Provider deliveryAddressServiceProvider;
    private final Provider addressMapperProvider;

    private DeliveryAddressRepository_Factory(Provider deliveryAddressServiceProvider, Provider addressMapperProvider) {
        this.deliveryAddressServiceProvider = deliveryAddressServiceProvider;
        this.addressMapperProvider = addressMapperProvider;
    }

    @Override
    public DeliveryAddressRepository get() {
        return newInstance((DeliveryAddressService) this.deliveryAddressServiceProvider.get(), (AddressMapper) this.addressMapperProvider.get());
    }

    /**
     * Both parameters are typed Provider, so a swapped order still compiles. The mismatch only shows as a
     * ClassCastException when get() runs.
     */
    public static DeliveryAddressRepository_Factory create(Provider deliveryAddressServiceProvider, Provider addressMapperProvider) {
        return new DeliveryAddressRepository_Factory(deliveryAddressServiceProvider, addressMapperProvider);
    }

    public static DeliveryAddressRepository newInstance(DeliveryAddressService deliveryAddressService, AddressMapper addressMapper) {
        return new DeliveryAddressRepository(deliveryAddressService, addressMapper);
    }
}
