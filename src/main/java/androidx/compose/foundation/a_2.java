/*
 * Wraps one clickable node in a no-argument callback. Invoke passes that node to one of two static
 * AbstractClickableNode helpers, chosen by the stored index.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

// Runs the lambda body selected by a.
public final class a_2 implements Function0 {
    public final int a;
    public final AbstractClickableNode b;

    public a_2(AbstractClickableNode clickableNode, int caseIndex) {
        this.a = caseIndex;
        this.b = clickableNode;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0: {
                return AbstractClickableNode.a(this.b);
            }

            // Any index other than 0 lands here, not only 1.
            default: {
                return AbstractClickableNode.b(this.b);
            }
        }
    }
}
