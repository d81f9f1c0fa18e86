/*
 * Maps an index to one of thirty static single-argument calls and applies it to the value passed
 * to invoke. One class can thus stand in for many one-argument callbacks.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class SaverSelectorFunction implements Function1 {
    /**
     * This is the only state, so two instances with the same index behave the same.
     */
    public final int caseIndex;

    public SaverSelectorFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        // Each arm of the switch expression yields its call's result directly. Indexes 0 to 27 go
        // to SaversKt, and 28 and every other value, negative ones included, go to
        // Savers_androidKt.
        return switch (caseIndex) {
            case 0 -> SaversKt.j0(value);
            case 1 -> SaversKt.D(value);
            case 2 -> SaversKt.B(value);
            case 3 -> SaversKt.c0(value);
            case 4 -> SaversKt.w(value);
            case 5 -> SaversKt.L(value);
            case 6 -> SaversKt.h(value);
            case 7 -> SaversKt.J(value);
            case 8 -> SaversKt.b0(value);
            case 9 -> SaversKt.I(value);
            case 10 -> SaversKt.f0(value);
            case 11 -> SaversKt.b(value);
            case 12 -> SaversKt.d(value);
            case 13 -> SaversKt.S(value);
            case 14 -> SaversKt.T(value);
            case 15 -> SaversKt.q(value);
            case 16 -> SaversKt.o(value);
            case 17 -> SaversKt.f(value);
            case 18 -> SaversKt.i0(value);
            case 19 -> SaversKt.z(value);
            case 20 -> SaversKt.F(value);
            case 21 -> SaversKt.P(value);
            case 22 -> SaversKt.A(value);
            case 23 -> SaversKt.E(value);
            case 24 -> SaversKt.a(value);
            case 25 -> SaversKt.y(value);
            case 26 -> SaversKt.d0(value);
            case 27 -> SaversKt.U(value);
            case 28 -> Savers_androidKt.f(value);
            default -> Savers_androidKt.b(value);
        };
    }
}
