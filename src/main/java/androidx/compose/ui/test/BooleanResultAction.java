/*
 * Defers a boolean check on a semantics node at a stored index until invoke runs; mode 0 uses
 * ActionsKt.f, any other mode ActionsKt.m, and the primitive result is boxed to Boolean to satisfy
 * Function0.
 */
package androidx.compose.ui.test;

import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.functions.Function0;

public final class BooleanResultAction implements Function0 {
    public final int mode;
    public final SemanticsNode node;
    public final int index;

    /**
     * The index comes second and the mode last in the argument list.
     */
    public BooleanResultAction(SemanticsNode semanticsNode, int n, int n2) {
        this.mode = n2;

        this.node = semanticsNode;
        this.index = n;
    }

    @Override
    public final Object invoke() {
        boolean bl;
        switch (this.mode) {
            default: {
                bl = ActionsKt.m(this.node, this.index);
                break;
            }
            case 0: {
                bl = ActionsKt.f(this.node, this.index);
            }
        }
        return bl;
    }
}
