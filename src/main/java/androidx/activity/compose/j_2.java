/*
 * A Function2 that receives a Composer and a boxed Integer and calls one of seven composable
 * functions again with the stored Function0 and int. For tags 0 to 4, it passes the stored int and
 * the caller's int straight to the target and returns the target's result. For tags 5 and 6, it
 * instead derives changed flags from the stored int with its lowest bit set, calls a target that
 * takes no caller int, and returns Unit itself.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welrorex.mpfoundation.component.components.ColorCatalogKt;
import com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.AddMasterpassCardViewKt;
import com.welrorex.qrpaymentlib.presentation.feature.qr.component.QrDialogKt;

import app.compose2.RecommendedProductsCardKt;

import onboarding.OnboardingScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 implements Function2 {
    // selects which of the merged lambda bodies invoke runs
    public final int a;
    public final Function0 b;
    public final int c;

    /**
     * i is stored in c and i2 becomes the tag, so the tag is the second argument, not the last.
     */
    public j_2(int i, int i2, Function0 function0) {
        this.a = i2;
        this.b = function0;
        this.c = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so an obj2 that is not an Integer throws before any branch
        // runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.a) {
            case 0:
                return ReportDrawnKt.f(this.b, this.c, composer, intValue);
            case 1:
                return ReportDrawnKt.a(this.b, this.c, composer, intValue);
            case 2:
                return ColorCatalogKt.recomposeColorCatalogView(this.b, this.c, composer, intValue);
            case 3:
                return AddMasterpassCardViewKt.recomposeAddMasterpassCardView(this.b, this.c, composer, intValue);
            case 4:
                return QrDialogKt.showQrDialog(this.b, this.c, composer, intValue);
            case 5:
                ((Integer) obj2).intValue();
                // Example: a stored c of 6 becomes 6 | 1 = 7 before it reaches updateChangedFlags,
                // and the caller's int is not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                OnboardingScreensKt.selectionRequirementScreen(this.b, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Every tag above 5 ends here and derives its flags the same way as tag 5.
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                RecommendedProductsCardKt.bottomComponent(this.b, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
