/*
 * Holds one MagnifierNode and, on each invoke, hands it to one of three static MagnifierNode
 * helpers chosen by the stored index, returning the helper's result.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

// Runs the lambda body selected by a.
public final class d0 implements Function0 {
    public final int a;
    public final MagnifierNode b;

    public d0(MagnifierNode magnifierNode, int caseIndex) {
        this.a = caseIndex;
        this.b = magnifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0: {
                return MagnifierNode.a(this.b);
            }
            case 1: {
                return MagnifierNode.b(this.b);
            }

            // Every index other than 0 and 1 reaches this branch, including 2.
            default: {
                return MagnifierNode.c(this.b);
            }
        }
    }
}
