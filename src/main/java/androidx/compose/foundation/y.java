/*
 * Binds a CombinedClickableNode to one of three pointer callbacks and, when invoked with an
 * Offset, passes the node and that Offset to the callback chosen by kind, returning its result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class y implements Function1 {
    public final CombinedClickableNode b;
    // selects which pointer callback invoke() runs
    public final int a;

    public y(CombinedClickableNode combinedClickableNode, int kind) {
        this.a = kind;
        this.b = combinedClickableNode;
    }

    /**
     * Kinds 0 and 1 select the b and c callbacks, and every other value falls through to a; a
     * non-Offset argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object offset) {
        switch (this.a) {
            case 0:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(this.b, (Offset) offset);
            case 1:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(this.b, (Offset) offset);
            default:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(this.b, (Offset) offset);
        }
    }
}
