/*
 * Function0 that returns a default clear action for mode 0 and a default click action for any
 * other mode. Each call returns whatever those helpers return.
 */
package com.welrorex.mpfoundation.component.components.input;

import kotlin.jvm.functions.Function0;

public final class TextFieldSupplier implements Function0 {
    // Selects which default action invoke() returns
    public final int mode;

    public TextFieldSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return PrimaryTextFieldKt.defaultOnClear();
            default:
                return PrimaryTextFieldKt.defaultOnClick();
        }
    }
}
