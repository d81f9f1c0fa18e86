/*
 * Holds the arguments of either a lazy list call or an icon toggle button call. When invoked, it
 * forwards them, with the Composer and Integer change flags it receives, to the callee chosen by
 * classId. Cases 0 and 1 share one constructor and differ only in which LazyDslKt function runs
 * and which arrangement and alignment types the two middle slots must hold. classId 2, set by the
 * second constructor, goes to IconButtonKt.l.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
    public final int classId;
    public final Modifier modifier;
    /**
     * In the lazy list cases, element holds the LazyListState and element1 the padding. In case 2
     * the same fields hold the Shape and the IconToggleButtonColors, so each field's type changes
     * with classId.
     */
    public final Object element;
    public final Object element1;
    public final boolean flag;
    public final Object element2;
    public final Object element3;
    public final Object element4;
    /**
     * A second boolean. It is passed after the FlingBehavior in the list cases, and after the
     * Function1 in case 2, where flag is the leading argument.
     */
    public final boolean flag1;
    public final Function1 function;
    public final int value;
    public final int value1;

    /**
     * The caller picks classId here. 0 needs an Arrangement.Vertical and an Alignment.Horizontal,
     * and 1 needs the Horizontal and Vertical pair, or invoke throws a ClassCastException.
     */
    public c(Modifier modifier, LazyListState state, PaddingValues padding, boolean flag, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean flag1, Function1 function, int value, int value1, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.element = state;
        this.element1 = padding;
        this.flag = flag;
        this.element2 = arrangement;
        this.element3 = alignment;
        this.element4 = flingBehavior;
        this.flag1 = flag1;
        this.function = function;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * Sets classId 2, so this field layout is read only by the default branch of invoke.
     */
    public c(boolean flag, Function1 function, Modifier modifier, boolean flag1, Shape shape, IconToggleButtonColors colors, BorderStroke borderStroke, MutableInteractionSource interactionSource, Function2 content, int value, int value1) {
        this.classId = 2;
        this.flag = flag;
        this.function = function;
        this.modifier = modifier;
        this.flag1 = flag1;
        this.element = shape;
        this.element1 = colors;
        this.element2 = borderStroke;
        this.element3 = interactionSource;
        this.element4 = content;
        this.value = value;
        this.value1 = value1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                return LazyDslKt.e(this.modifier, (LazyListState) this.element, (PaddingValues) this.element1, this.flag, (Arrangement.Vertical) this.element2, (Alignment.Horizontal) this.element3, (FlingBehavior) this.element4, this.flag1, this.function, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return LazyDslKt.c(this.modifier, (LazyListState) this.element, (PaddingValues) this.element1, this.flag, (Arrangement.Horizontal) this.element2, (Alignment.Vertical) this.element3, (FlingBehavior) this.element4, this.flag1, this.function, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            // Reached for classId 2 and for any value other than 0 or 1. As in the other branches,
            // changed must be a non-null Integer.
            default:
                return IconButtonKt.l(this.flag, this.function, this.modifier, this.flag1, (Shape) this.element, (IconToggleButtonColors) this.element1, (BorderStroke) this.element2, (MutableInteractionSource) this.element3, (Function2) this.element4, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
