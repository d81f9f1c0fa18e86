/*
 * Function1 bound to one FormFieldController that routes a value by mode. Mode 0 sets any value,
 * mode 1 forwards text changes, and the rest forward focus changes.
 */
package com.welrorex.mpfoundation.component.components.input;

import kotlin.jvm.functions.Function1;

public final class FormFieldValueHandler implements Function1 {
    // Selects which controller callback invoke() runs
    public final int mode;
    public final FormFieldController controller;

    public FormFieldValueHandler(FormFieldController controller, int index) {
        this.mode = index;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (mode) {
            case 0:
                return FormFieldController.invokeSetValue(controller, arg0);
            case 1:
                // arg0 must be a String here; any other type throws on the cast.
                return PrimaryTextFieldKt.onValueChange(controller, (String) arg0);
            default: {
                // Unboxing throws if arg0 is null or not a Boolean.
                boolean value = (Boolean) arg0;
                return PrimaryTextFieldKt.onFocusChange(controller, value);
            }
        }
    }
}
