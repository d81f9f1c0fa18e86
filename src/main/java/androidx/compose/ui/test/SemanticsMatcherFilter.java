/*
 * Binds one semantics matcher into a Function1 that either tests a single SemanticsNode or selects
 * from an Iterable of nodes. Modes 0 to 5 cast the argument to a node and return a boxed boolean
 * from a FiltersKt or SemanticsMatcher check; mode 6 and the default pass an Iterable to a
 * SemanticsSelectorKt call and return its result unchanged.
 */
package androidx.compose.ui.test;

import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.functions.Function1;

public final class SemanticsMatcherFilter implements Function1 {
    public final int mode;
    public final SemanticsMatcher matcher;

    public SemanticsMatcherFilter(SemanticsMatcher semanticsMatcher, int n) {
        this.mode = n;

        this.matcher = semanticsMatcher;
    }

    /**
     * Because the argument type depends on mode, a node given to mode 6 or a list given to mode 0
     * fails with ClassCastException at invoke time.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            // Any value outside 0 to 6, such as 7, lands here and calls SemanticsSelectorKt.d
            // rather than e.
            default: {
                Object object2;
                object2 = SemanticsSelectorKt.d(this.matcher, (Iterable)object);
                object = object2;
                break;
            }
            case 0: {
                boolean bl;
                bl = FiltersKt.c(this.matcher, (SemanticsNode)object);
                object = bl;
                break;
            }
            case 1: {
                boolean bl;
                bl = FiltersKt.h(this.matcher, (SemanticsNode)object);
                object = bl;
                break;
            }
            case 2: {
                boolean bl;
                bl = FiltersKt.k(this.matcher, (SemanticsNode)object);
                object = bl;
                break;
            }
            case 3: {
                boolean bl;
                bl = FiltersKt.m(this.matcher, (SemanticsNode)object);
                object = bl;
                break;
            }
            case 4: {
                boolean bl;
                bl = FiltersKt.l(this.matcher, (SemanticsNode)object);
                object = bl;
                break;
            }
            case 5: {
                boolean bl;
                bl = SemanticsMatcher.c(this.matcher, (SemanticsNode)object);
                object = bl;
                break;
            }
            case 6: {
                Object object3;
                object3 = SemanticsSelectorKt.e(this.matcher, (Iterable)object);
                object = object3;
            }
        }
        return object;
    }
}
