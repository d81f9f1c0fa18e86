/*
 * Supplies dependency-free RegisterErrorHandler objects through one shared factory, and each get
 * builds a new handler.
 */
package com.branotra.sm.data.user;

import dagger.internal.Provider;

public final class RegisterErrorHandler_Factory implements Provider {
    @Override
    public RegisterErrorHandler get() {
        return newInstance();
    }

    public static RegisterErrorHandler_Factory create() {
        return RegisterErrorHandler_Factory.InstanceHolder.INSTANCE;
    }

    public static RegisterErrorHandler newInstance() {
        return new RegisterErrorHandler();
    }

    public static final class InstanceHolder {
        /**
         * The JVM initialises this on first access from create, so the single factory is created
         * lazily without explicit locking.
         */
        static final RegisterErrorHandler_Factory INSTANCE = new RegisterErrorHandler_Factory();

        private InstanceHolder() {}
    }
}
