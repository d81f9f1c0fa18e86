/*
 * Supplies SaveRegionErrorHandler objects, which take no dependencies: create() returns one shared
 * factory, and each get() still builds a new handler.
 */
package com.branotra.sm.data.location;

import dagger.internal.Provider;

public final class SaveRegionErrorHandler_Factory implements Provider {
    @Override
    public SaveRegionErrorHandler get() {
        return newInstance();
    }

    public static SaveRegionErrorHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SaveRegionErrorHandler newInstance() {
        return new SaveRegionErrorHandler();
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes this once, when InstanceHolder is first accessed, so every create()
         * call returns this same object.
         */
        static final SaveRegionErrorHandler_Factory INSTANCE = new SaveRegionErrorHandler_Factory();

        private InstanceHolder() {}
    }
}
