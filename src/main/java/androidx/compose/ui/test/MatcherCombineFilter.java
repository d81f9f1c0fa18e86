/*
 * Turns a pair of semantics matchers into a predicate over a SemanticsNode: each invoke hands both
 * matchers and the node to SemanticsMatcher.a when mode is 0, or to SemanticsMatcher.b otherwise,
 * and boxes the boolean result.
 */
package androidx.compose.ui.test;

import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.functions.Function1;

public final class MatcherCombineFilter implements Function1 {
    public final int mode;
    public final SemanticsMatcher first;
    public final SemanticsMatcher second;

    /**
     * The matchers are forwarded in constructor order, first then second.
     */
    public MatcherCombineFilter(SemanticsMatcher semanticsMatcher, SemanticsMatcher semanticsMatcher2, int n) {
        this.mode = n;

        this.first = semanticsMatcher;
        this.second = semanticsMatcher2;
    }

    @Override
    public final Object invoke(Object object) {
        boolean bl;
        switch (this.mode) {
            default: {
                bl = SemanticsMatcher.b(this.first, this.second, (SemanticsNode)object);
                break;
            }
            case 0: {
                bl = SemanticsMatcher.a(this.first, this.second, (SemanticsNode)object);
            }
        }
        return bl;
    }
}
