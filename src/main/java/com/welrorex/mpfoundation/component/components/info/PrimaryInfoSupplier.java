package com.welrorex.mpfoundation.component.components.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0; every call forwards to the shared empty click handler.
 */
public final class PrimaryInfoSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
