/*
 * A stateless Function0 that returns the result of one of six no-argument calls, picked by the
 * tag; since invoke reads nothing but a, instances with equal tags behave the same.
 */
package androidx.activity.compose;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {
    // selects which of the merged lambda bodies invoke runs
    public final int a;

    public g_2(int i) {
        this.a = i;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return ComposeBackHandler.a();
            case 1:
                return ActivityResultRegistryKt.c();
            case 2:
                return LocalActivityResultRegistryOwner.a();
            case 3:
                return LocalFullyDrawnReporterOwner.a();
            case 4:
                return LocalOnBackPressedDispatcherOwner.a();
            // Tag 5 and every value outside 0 to 4 return ReportDrawnKt.e().
            default:
                return ReportDrawnKt.e();
        }
    }
}
