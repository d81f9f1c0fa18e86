/*
 * Supplies UnAvailableItemsErrorHandler objects to dependency injection; the factory is one shared
 * object, while each get() or newInstance() call constructs a separate handler.
 */
package com.branotra.sm.data.cart;

import dagger.internal.Provider;

public final class UnAvailableItemsErrorHandler_Factory implements Provider {
    @Override
    public UnAvailableItemsErrorHandler get() {
        return newInstance();
    }

    public static UnAvailableItemsErrorHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UnAvailableItemsErrorHandler newInstance() {
        return new UnAvailableItemsErrorHandler();
    }

    public static final class InstanceHolder {
        /**
         * Created only once, when InstanceHolder is first touched (normally by create()),
         * following JVM class initialization rules.
         */
        static final UnAvailableItemsErrorHandler_Factory INSTANCE = new UnAvailableItemsErrorHandler_Factory();

        private InstanceHolder() {
        }
    }
}
