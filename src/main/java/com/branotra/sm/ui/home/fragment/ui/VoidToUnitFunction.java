/*
 * Shared singleton Kotlin Function1 that discards its Void input.
 */
package com.branotra.sm.ui.home.fragment.ui;

public final class VoidToUnitFunction implements kotlin.jvm.functions.Function1
{
    public static final VoidToUnitFunction INSTANCE = new VoidToUnitFunction();

    @Override
    public final Object invoke(Object input)
    {
        // Only null passes this cast, and any other object throws ClassCastException.
        Void ignored = (Void) input;
        // Always returns the same kotlin.Unit.INSTANCE value.
        return kotlin.Unit.INSTANCE;
    }
}
