/*
 * Stores the full argument list of a lazy list call and forwards it, together with the Composer
 * and Integer change flags given to invoke, to one of two LazyDslKt functions. classId 0 calls
 * LazyDslKt.b and any other value calls LazyDslKt.f. The arrangement and alignment are only given
 * concrete types at that point.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues padding;
    public final boolean flag;
    /**
     * Kept untyped because their concrete types depend on the branch. With classId 0, element must
     * be an Arrangement.Vertical and element1 an Alignment.Horizontal; otherwise the pair is
     * reversed, or the cast in invoke throws.
     */
    public final Object element;
    public final Object element1;
    public final FlingBehavior flingBehavior;
    public final boolean flag1;
    public final OverscrollEffect overscrollEffect;
    public final Function1 function;
    public final int value;
    public final int value1;

    public a_2(Modifier modifier, LazyListState state, PaddingValues padding, boolean flag, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean flag1, OverscrollEffect overscrollEffect, Function1 function, int value, int value1, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.flag = flag;
        this.element = arrangement;
        this.element1 = alignment;
        this.flingBehavior = flingBehavior;
        this.flag1 = flag1;
        this.overscrollEffect = overscrollEffect;
        this.function = function;
        this.value = value;
        this.value1 = value1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 is tested, so classId 1 or any other value takes the default branch. changed must
        // be a non-null Integer in both branches, since it is unboxed here.
        switch (this.classId) {
            case 0:
                return LazyDslKt.b(this.modifier, this.state, this.padding, this.flag, (Arrangement.Vertical) this.element, (Alignment.Horizontal) this.element1, this.flingBehavior, this.flag1, this.overscrollEffect, this.function, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            default:
                return LazyDslKt.f(this.modifier, this.state, this.padding, this.flag, (Arrangement.Horizontal) this.element, (Alignment.Vertical) this.element1, this.flingBehavior, this.flag1, this.overscrollEffect, this.function, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
