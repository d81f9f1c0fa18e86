/*
 * Zero-argument callback that passes a stored controller and an a_2 listener to one of three
 * static helpers, chosen by the tag, and returns that helper's result.
 */
package androidx.window.embedding;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int a;
    public final Object b;
    public final Consumer c;

    public b_2(Object obj, Consumer consumer, int i) {
        this.a = i;
        this.b = obj;
        this.c = consumer;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // The stored Consumer is cast to a_2, so any other Consumer type throws
                // ClassCastException here; field b must match the controller type the tag expects.
                return ActivityEmbeddingController$embeddedActivityWindowInfo$1.e((ActivityEmbeddingController) this.b, (a_2) this.c);
            case 1:
                return OverlayController$overlayInfo$1.f((OverlayController) this.b, (a_2) this.c);
            default:
                return SplitController$splitInfoList$1.e((SplitController) this.b, (a_2) this.c);
        }
    }
}
