/*
 * Captures one string, and when invoked with a SemanticsPropertyReceiver passes both to a static
 * helper in BasicTooltipKt, CanvasKt or ImageKt, chosen by the index.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

// Runs the semantics body selected by a.
public final class h_2 implements Function1 {
    public final int a;
    public final String b;

    public h_2(String str, int i) {
        this.a = i;
        this.b = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0: {
                return BasicTooltipKt.e(this.b, (SemanticsPropertyReceiver) obj);
            }
            case 1: {
                return CanvasKt.b(this.b, (SemanticsPropertyReceiver) obj);
            }

            // Index 2 and any index other than 0 and 1 use ImageKt.
            default: {
                return ImageKt.b(this.b, (SemanticsPropertyReceiver) obj);
            }
        }
    }
}
