/*
 * Supplies UserLocalDataSource objects, built with no arguments, through one lazily created shared
 * factory, and each get yields a new data source.
 */
package com.branotra.sm.data.user.datasource;

import dagger.internal.Provider;

public final class UserLocalDataSource_Factory implements Provider {
    @Override
    public UserLocalDataSource get() {
        return newInstance();
    }

    public static UserLocalDataSource_Factory create() {
        return UserLocalDataSource_Factory.InstanceHolder.INSTANCE;
    }

    public static UserLocalDataSource newInstance() {
        return new UserLocalDataSource();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when the holder class is first initialised, which the JVM does at most
         * once.
         */
        static final UserLocalDataSource_Factory INSTANCE = new UserLocalDataSource_Factory();

        private InstanceHolder() {}
    }
}
