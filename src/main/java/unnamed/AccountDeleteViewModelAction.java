/*
 * Turns one fixed number, chosen at construction, into one of many single-argument functions, so
 * one class can serve as many different Function1 values. Each call casts its argument to the type
 * that number expects. It then either hands the argument to an animation or vector-conversion
 * helper or, for kinds 0 and 1, only checks it for null. The object holds no state besides kind,
 * so its calls can come in any order and from any number of callers.
 */
package unnamed;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

public final class AccountDeleteViewModelAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction. Any value outside 0 to 28,
     * negative ones included, runs the default branch.
     */
    public final int kind;

    public AccountDeleteViewModelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Every branch casts input before use, so an argument of the wrong type throws
        // ClassCastException before any helper runs.
        switch (this.kind) {
            case 0:
                ((Integer) input).getClass();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) input).getClass();
                return Unit.INSTANCE;
            case 2:
                return ((SystemBarStyle.Companion) null).b((Resources) input);
            case 3:
                return ((SystemBarStyle.Companion) null).c((Resources) input);
            case 4:
                return ((SystemBarStyle.Companion) null).a((Resources) input);
            case 5:
                // Kinds 5 and 6 take any AnimationVector subtype, not a fixed dimension.
                return AnimationKt.b((AnimationVector) input);
            case 6:
                return AnimationKt.a((AnimationVector) input);
            case 7:
                return SuspendAnimationKt.f((AnimationScope) input);
            case 8:
                return SuspendAnimationKt.i((AnimationScope) input);
            case 9:
                return SuspendAnimationKt.b((AnimationScope) input);
            case 10:
                return TransitionKt.d((SeekableTransitionState) input);
            case 11:
                return TransitionKt.c((kotlin.jvm.functions.Function0) input);
            // From here each kind hands VectorConvertersKt one fixed type. It is either a plain
            // value (Float, Integer, Dp, DpOffset, Size, Offset, IntOffset, IntSize or Rect) or an
            // AnimationVector of one, two or four dimensions, and each kind is tied to exactly one
            // helper.
            case 12:
                return VectorConvertersKt.e((Float) input);
            case 13:
                return VectorConvertersKt.l((Integer) input);
            case 14:
                return VectorConvertersKt.f((AnimationVector1D) input);
            case 15:
                return VectorConvertersKt.b((Dp) input);
            case 16:
                return VectorConvertersKt.d((AnimationVector1D) input);
            case 17:
                return VectorConvertersKt.g((DpOffset) input);
            case 18:
                return VectorConvertersKt.i((AnimationVector2D) input);
            case 19:
                return VectorConvertersKt.c((Size) input);
            case 20:
                return VectorConvertersKt.o((AnimationVector2D) input);
            case 21:
                return VectorConvertersKt.p((Offset) input);
            case 22:
                return VectorConvertersKt.n((AnimationVector2D) input);
            case 23:
                return VectorConvertersKt.k((IntOffset) input);
            case 24:
                return VectorConvertersKt.m((AnimationVector2D) input);
            case 25:
                return VectorConvertersKt.a((IntSize) input);
            case 26:
                return VectorConvertersKt.h((AnimationVector2D) input);
            case 27:
                return VectorConvertersKt.r((Rect) input);
            case 28:
                return VectorConvertersKt.q((AnimationVector4D) input);
            // Covers kind 29 and every other unlisted value, so callers using such a number must
            // pass an AnimationVector1D.
            default:
                return VectorConvertersKt.j((AnimationVector1D) input);
        }
    }
}
