package com.welrorex.mpfoundation.component.components;

import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 that delegates to noOpAction on every call.
 */
public final class PrimaryAppBarSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return PrimaryAppBarKt.noOpAction();
    }
}
