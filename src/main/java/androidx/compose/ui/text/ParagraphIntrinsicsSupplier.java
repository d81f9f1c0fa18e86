/*
 * Defers one of two static calls on a MultiParagraphIntrinsics until invoke. caseIndex 0 calls b
 * and any other value calls a.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function0;

public final class ParagraphIntrinsicsSupplier implements Function0 {
    public final int caseIndex;
    public final MultiParagraphIntrinsics intrinsics;

    /**
     * Only the reference is stored and no result is cached, so each invoke repeats the call.
     */
    public ParagraphIntrinsicsSupplier(MultiParagraphIntrinsics multiParagraphIntrinsics, int caseIndex) {
        this.caseIndex = caseIndex;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        MultiParagraphIntrinsics intrinsics = this.intrinsics;
        switch (caseIndex) {
            case 0:
                return MultiParagraphIntrinsics.b(intrinsics);
            default:
                return MultiParagraphIntrinsics.a(intrinsics);
        }
    }
}
