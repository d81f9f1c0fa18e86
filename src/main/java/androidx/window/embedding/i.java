/*
 * Single-argument function whose tag picks which static helper receives the captured object and
 * the call's argument. Tags 0 and 1 expect the object to be a Set, and any other tag an
 * OverlayControllerImpl.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class i implements Function1 {
    public final int a;
    public final Object b;

    public i(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // The argument is cast according to the tag: an Intent for 0, an Activity for 1,
                // and a List otherwise.
                return EmbeddingAdapter.VendorApiLevel1Impl.a((Set) this.b, (Intent) obj);
            case 1:
                return EmbeddingAdapter.VendorApiLevel1Impl.c((Set) this.b, (Activity) obj);
            default:
                return OverlayControllerImpl.b((OverlayControllerImpl) this.b, (List) obj);
        }
    }
}
