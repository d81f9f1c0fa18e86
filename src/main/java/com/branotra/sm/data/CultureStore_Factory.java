/*
 * Supplies CultureStore objects, which need no dependencies; create hands back one shared factory,
 * while get still makes a new CultureStore on each call.
 */
package com.branotra.sm.data;

import dagger.internal.Provider;

public final class CultureStore_Factory implements Provider<CultureStore> {
    @Override
    public CultureStore get() {
        return newInstance();
    }

    public static CultureStore_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CultureStore newInstance() {
        return new CultureStore();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which happens on the first create call.
         */
        static final CultureStore_Factory INSTANCE = new CultureStore_Factory();

        private InstanceHolder() {}
    }
}
