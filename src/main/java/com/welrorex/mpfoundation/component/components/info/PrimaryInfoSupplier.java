package com.welrorex.mpfoundation.component.components.info;

import mt.a_2;

/**
 * Stateless a_2; every call forwards to the shared empty click handler.
 */
public final class PrimaryInfoSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$PrimaryInfoWithButtonKt$2.emptyClick();
    }
}
