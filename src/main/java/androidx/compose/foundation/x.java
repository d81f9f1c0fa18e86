/*
 * Holds a modifier node and a kind, and when invoked calls one of three node-specific functions
 * with that node and returns its result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class x implements Function0 {
    // selects which node callback invoke() runs
    public final int a;
    public final Modifier.Node b;

    public x(int kind, Modifier.Node node) {
        this.a = kind;
        this.b = node;
    }

    /**
     * Kind 0 needs a CombinedClickableNode, 1 a MarqueeModifierNode and any other value a
     * ScrollableAreaNode; a mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return CombinedClickableNode.d((CombinedClickableNode) this.b);
            case 1:
                return MarqueeModifierNode$runAnimation$2.e((MarqueeModifierNode) this.b);
            default:
                return ScrollableAreaNode.a((ScrollableAreaNode) this.b);
        }
    }
}
