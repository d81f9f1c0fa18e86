/*
 * Captures a SplitRule and a Context, and for each WindowMetrics passed in returns
 * VendorApiLevel1Impl.e applied to the rule, the context and those metrics; any other argument
 * type fails the cast.
 */
package androidx.window.embedding;

import android.content.Context;
import android.view.WindowMetrics;

import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1 {
    public final SplitRule a;
    public final Context b;

    public j_2(Context context, SplitRule splitRule) {
        this.a = splitRule;
        this.b = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.b;
        return EmbeddingAdapter.VendorApiLevel1Impl.e(this.a, context, (WindowMetrics) obj);
    }
}
