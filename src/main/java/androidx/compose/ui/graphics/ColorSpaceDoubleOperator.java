/*
 * Adapts a Kotlin one-argument function to Java's DoubleUnaryOperator, so a double-to-double
 * converter can be used where the Java interface is expected; the mode fixed at construction picks
 * which of two helper routines applies it.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class ColorSpaceDoubleOperator implements DoubleUnaryOperator {
    public final int mode;
    public final Function1 converter;

    public ColorSpaceDoubleOperator(Function1 function1, int n) {
        this.mode = n;

        this.converter = function1;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Mode 0 uses helper a; every other value, negatives included, falls to helper b.
        switch (this.mode) {
            case 0: {
                return ColorSpaceVerificationHelper.a(this.converter, d);
            }
            default: {
                return ColorSpaceVerificationHelper.b(this.converter, d);
            }
        }
    }
}
