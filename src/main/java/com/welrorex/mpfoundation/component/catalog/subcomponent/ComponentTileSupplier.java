package com.welrorex.mpfoundation.component.catalog.subcomponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 whose invoke() only forwards to the shared empty action.
 */
public final class ComponentTileSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
