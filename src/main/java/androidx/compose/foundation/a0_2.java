/*
 * Adapts nine one-argument callbacks to Function1. The constructor stores only an index, and
 * invoke casts its single argument to the type that index expects and forwards it to a static
 * helper, returning that helper's result unchanged.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

// Runs the lambda body selected by a.
public final class a0_2 implements Function1 {
    /**
     * Fixed at construction. Values 0 to 7 pick a named case, and any other value falls to the
     * default branch.
     */
    public final int a;

    public a0_2(int caseIndex) {
        this.a = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // No case checks its argument, so passing a value of the wrong type for the stored index
        // throws ClassCastException at the cast.
        switch (a) {
            case 0: {
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) obj);
            }
            case 1: {
                return MagnifierNode$onAttach$1.e((Long) obj);
            }
            case 2: {
                return AndroidExternalSurface_androidKt.f((SurfaceView) obj);
            }
            case 3: {
                return AndroidExternalSurface_androidKt.c((Context) obj);
            }
            case 4: {
                return AndroidExternalSurface_androidKt.a((TextureView) obj);
            }
            case 5: {
                return BorderKt.b((ContentDrawScope) obj);
            }
            case 6: {
                return OverscrollKt.a((CompositionLocalAccessorScope) obj);
            }
            case 7: {
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) obj);
            }

            // Every index outside 0 to 7 reaches this branch, so the argument must then be an
            // Integer or null, or the cast fails.
            default: {
                return ScrollState.d((Integer) obj);
            }
        }
    }
}
