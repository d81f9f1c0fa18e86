/*
 * Builds a SemanticsNode predicate from a string and a flag: each invoke passes both with the node
 * to one of four FiltersKt checks picked by mode (a for 0, n for 1, i for 2, e otherwise) and
 * returns the boxed boolean.
 */
package androidx.compose.ui.test;

import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.functions.Function1;

public final class SemanticsNodeFilter implements Function1 {
    public final int mode;
    public final String text;
    public final boolean flag;

    /**
     * The mode comes first here, ahead of the string and the flag that are forwarded unchanged on
     * every call.
     */
    public SemanticsNodeFilter(int n, String string, boolean bl) {
        this.mode = n;

        this.text = string;
        this.flag = bl;
    }

    @Override
    public final Object invoke(Object object) {
        boolean bl;
        switch (this.mode) {
            default: {
                bl = FiltersKt.e(this.text, this.flag, (SemanticsNode)object);
                break;
            }
            case 0: {
                bl = FiltersKt.a(this.text, this.flag, (SemanticsNode)object);
                break;
            }
            case 1: {
                bl = FiltersKt.n(this.text, this.flag, (SemanticsNode)object);
                break;
            }
            case 2: {
                bl = FiltersKt.i(this.text, this.flag, (SemanticsNode)object);
            }
        }
        return bl;
    }
}
