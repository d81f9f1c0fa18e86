/*
 * Function1 that casts its argument to String and returns it unchanged.
 */
package com.welrorex.mpfoundation.component.components.content;

import kotlin.jvm.functions.Function1;

public final class InstructionsViewMapper implements Function1 {
    @Override
    public final Object invoke(Object arg0) {
        return (String) arg0;
    }
}
