/*
 * Supplies VerifyResetPasswordEmailErrorHandler objects, which take no constructor arguments,
 * through a single shared factory, and every get returns a new handler.
 */
package com.branotra.sm.data.user;

import dagger.internal.Provider;

public final class VerifyResetPasswordEmailErrorHandler_Factory implements Provider {
    @Override
    public VerifyResetPasswordEmailErrorHandler get() {
        return newInstance();
    }

    public static VerifyResetPasswordEmailErrorHandler_Factory create() {
        // Touching InstanceHolder here triggers its static initialisation, so every create call
        // returns the same factory object.
        return VerifyResetPasswordEmailErrorHandler_Factory.InstanceHolder.INSTANCE;
    }

    public static VerifyResetPasswordEmailErrorHandler newInstance() {
        return new VerifyResetPasswordEmailErrorHandler();
    }

    public static final class InstanceHolder {
        static final VerifyResetPasswordEmailErrorHandler_Factory INSTANCE = new VerifyResetPasswordEmailErrorHandler_Factory();

        private InstanceHolder() {}
    }
}
