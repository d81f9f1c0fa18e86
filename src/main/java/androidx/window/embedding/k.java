/*
 * Two-argument predicate over a captured Set that hands the pair to one of two static helpers and
 * boxes the boolean result. Tag 0 expects an Activity and an Intent, and any other tag two
 * Activities.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class k implements Function2 {
    public final int a;
    public final Set b;

    public k(Set set, int i) {
        this.a = i;
        this.b = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean d;
        switch (this.a) {
            case 0:
                d = EmbeddingAdapter.VendorApiLevel1Impl.b(this.b, (Activity) obj, (Intent) obj2);
                break;
            default:
                d = EmbeddingAdapter.VendorApiLevel1Impl.d(this.b, (Activity) obj, (Activity) obj2);
                break;
        }
        // Boolean.valueOf boxes the primitive so it can be returned as Function2's Object result.
        return Boolean.valueOf(d);
    }
}
