package com.welrorex.mpfoundation.component.catalog.subcomponent;

import mt.a_2;

/**
 * Stateless a_2 whose invoke() only forwards to the shared empty action.
 */
public final class ComponentTileSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ComponentTileKt$2.emptyAction();
    }
}
