/*
 * Turns a semantics property key into a boolean predicate over SemanticsNode for use as a
 * Function1; mode 0 uses the companion's a check and every other mode its d check, with the result
 * boxed.
 */
package androidx.compose.ui.test;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function1;

public final class SemanticsKeyFilter implements Function1 {
    public final int mode;
    public final SemanticsPropertyKey key;

    public SemanticsKeyFilter(SemanticsPropertyKey semanticsPropertyKey, int n) {
        this.mode = n;

        this.key = semanticsPropertyKey;
    }

    /**
     * A non-SemanticsNode argument fails with ClassCastException before either check runs.
     */
    @Override
    public final Object invoke(Object object) {
        boolean bl;
        switch (this.mode) {
            default: {
                bl = ((SemanticsMatcher.Companion)null).d(this.key, (SemanticsNode)object);
                break;
            }
            case 0: {
                bl = ((SemanticsMatcher.Companion)null).a(this.key, (SemanticsNode)object);
            }
        }
        return bl;
    }
}
