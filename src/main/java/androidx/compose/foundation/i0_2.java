/*
 * Holds one ScrollNode and on invoke reads a float through one of two static ScrollNode helpers,
 * returning it boxed as a Float.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

// Runs the scroll node body selected by a.
public final class i0_2 implements Function0 {
    public final int a;
    public final ScrollNode b;

    public i0_2(ScrollNode scrollNode, int i) {
        this.a = i;
        this.b = scrollNode;
    }

    @Override
    public final Object invoke() {
        // Declared before the switch so both branches assign it and a single boxing return serves
        // both; index 0 uses b and every other index uses d.
        float nodeBValue;
        switch (a) {
            case 0: {
                ScrollNode scrollNode = this.b;
                nodeBValue = ScrollNode.b(scrollNode);
                break;
            }

            default: {
                ScrollNode scrollNode = this.b;
                nodeBValue = ScrollNode.d(scrollNode);
                break;
            }
        }
        return Float.valueOf(nodeBValue);
    }
}
