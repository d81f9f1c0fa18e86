/*
 * Shared single instance of a one-argument function that ignores its argument and returns Unit. An
 * argument that is neither null nor a Void throws ClassCastException at the cast.
 */
package com.branotra.sm.ui.infinitescroll;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VoidResultLambda implements Function1 {
	public static final VoidResultLambda INSTANCE;

	@Override
	public final Object invoke(Object value) {
		Void it = (Void) value;
		return Unit.INSTANCE;
	}

	static {
        INSTANCE = new VoidResultLambda();
	}
}
