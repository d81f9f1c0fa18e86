package com.welrorex.mpfoundation.component.components.content;

import mt.l_2;

/**
 * arg0 must be a String or null; any other type makes the cast throw.
 */
public final class InstructionsViewMapper implements l_2 {
    @Override
    public final Object invoke(Object arg0) {
        return ExpandableKt$InstructionsView$1.identity((String) arg0);
    }
}
