package com.welrorex.mpfoundation.component.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 that delegates to noOpAction on every call.
 */
public final class PrimaryAppBarSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
