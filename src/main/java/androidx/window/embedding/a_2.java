/*
 * Forwards each value this Consumer receives, together with the stored channel, to one of three
 * static helpers. The integer tag fixed at construction picks the helper, and b_2 casts its
 * Consumer back to this type.
 */
package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

import kotlinx.coroutines.channels.v;

public final class a_2 implements Consumer {
    public final int a;
    public final v b;

    public a_2(v channel, int i) {
        this.a = i;
        this.b = channel;
    }

    @Override
    public final void accept(Object obj) {
        // Only tags 0 and 1 are checked; any other value goes to the split-info list helper.
        switch (this.a) {
            case 0:
                ActivityEmbeddingController$embeddedActivityWindowInfo$1.f(this.b, (EmbeddedActivityWindowInfo) obj);
                return;
            case 1:
                OverlayController$overlayInfo$1.e(this.b, (OverlayInfo) obj);
                return;
            default:
                SplitController$splitInfoList$1.f(this.b, (List) obj);
                return;
        }
    }
}
