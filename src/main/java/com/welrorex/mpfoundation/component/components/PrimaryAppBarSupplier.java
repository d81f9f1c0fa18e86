package com.welrorex.mpfoundation.component.components;

import mt.a_2;

/**
 * Stateless a_2 that delegates to noOpAction on every call.
 */
public final class PrimaryAppBarSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return PrimaryAppBarKt.noOpAction();
    }
}
