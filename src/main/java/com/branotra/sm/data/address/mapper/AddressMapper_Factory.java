/*
 * Supplies AddressMapper objects, which need no dependencies; create always returns the single
 * factory held in InstanceHolder, and get constructs a new mapper per call rather than reusing
 * one.
 */
package com.branotra.sm.data.address.mapper;

import dagger.internal.Provider;

public final class AddressMapper_Factory implements Provider<AddressMapper> {
    @Override
    public AddressMapper get() {
        return newInstance();
    }

    public static AddressMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddressMapper newInstance() {
        return new AddressMapper();
    }

    public static final class InstanceHolder {
        static final AddressMapper_Factory INSTANCE = new AddressMapper_Factory();

        private InstanceHolder() {}
    }
}
