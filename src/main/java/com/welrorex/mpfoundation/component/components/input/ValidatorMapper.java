/*
 * Function1 that routes its argument to default text field callbacks (modes 0 to 2) or to
 * Validators checks (modes 3 to 10). The choice comes only from the stored mode, so the caller
 * must pass the matching boxed type.
 */
package com.welrorex.mpfoundation.component.components.input;

import kotlin.jvm.functions.Function1;

/**
 * Stateless Function1 over default callbacks and validators, with one instance per mode.
 */
public final class ValidatorMapper implements Function1 {
    // Selects which check invoke() applies
    public final int mode;

    public ValidatorMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Modes 0, 2 and 8 expect a Boolean, and the rest expect a String, so a mismatch throws.
        switch (mode) {
            case 0:
                return PrimaryInputKt.consumeBoolean((Boolean) arg0);
            case 1:
                return PrimaryTextFieldKt.defaultOnValueChange((String) arg0);
            case 2:
                return PrimaryTextFieldKt.defaultOnFocusChange((Boolean) arg0);
            case 3:
                return Validators.isNotEmpty((String) arg0);
            case 4:
                return Validators.isValidName((String) arg0);
            case 5:
                return Validators.isValidTcIdNumber((String) arg0);
            case 6:
                return Validators.isValidBirthday((String) arg0);
            case 7:
                return Validators.isAdultDate((String) arg0);
            case 8:
                return Validators.isChecked((Boolean) arg0);
            case 9:
                return Validators.isValidEmail((String) arg0);
            // Mode 10 and any unmatched value check an optional email.
            default:
                return Validators.isValidOptionalEmail((String) arg0);
        }
    }
}
