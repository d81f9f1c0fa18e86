/*
 * Renders PriceDisplayView's stock-out notification in two nested composable levels chosen by id.
 * Id 0 wraps the content in AppTheme for the store's company, or draws nothing when no company is
 * known; its themed content is an id-1 instance of this class. Id 1 draws
 * StockOutNotificationSection with the view's selection flag and a remembered click action.
 */
package com.branotra.sm.ui.productdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.branotra.sm.data.CompanyStore;

import app.theme.ThemeKt;
import ui.StockOutNotificationComposeKt;

/*synthetic*/ public final class StockOutComposableLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PriceDisplayView f$0;

    public /* synthetic */ StockOutComposableLambda(PriceDisplayView priceDisplayView, int i) {
        this.$r8$classId = i;
        this.f$0 = priceDisplayView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PriceDisplayView priceDisplayView = this.f$0;
        boolean z = false;
        Composer composer = (Composer) obj;
        // The second argument is the Compose changed-flags integer; only its two low bits are read
        // below.
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                int i2 = PriceDisplayView.DEFAULT_FLAG;
                // The first argument to shouldExecute is true unless the low two bits are exactly
                // 2. For example, intValue 2 gives 2 & 3 = 2 and so false, while 3 gives true with
                // low bit 1. When shouldExecute refuses, the group is skipped and keeps its
                // previous output.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1959719286, intValue, -1, "com.branotra.sm.ui.productdetail.PriceDisplayView.setupComposeStockOutNotification.<anonymous>.<anonymous> (PriceDisplayView.kt:80)");
                    }
                    CompanyStore companyStore = priceDisplayView.companyStore;
                    CompanyStore.CompanyType company = companyStore == null ? null : companyStore.getCompany();
                    if (company == null) {
                        // Separate group keys for the no-company and themed branches keep their
                        // composition slots apart when the company appears or disappears.
                        composer.startReplaceGroup(-506746337);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-506746336);
                        ThemeKt.AppTheme(company, false, ComposableLambdaKt.rememberComposableLambda(-1859127348, true, new StockOutComposableLambda(priceDisplayView, 1), composer, 54), composer, 3072, 6);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int i3 = PriceDisplayView.DEFAULT_FLAG;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1859127348, intValue, -1, "com.branotra.sm.ui.productdetail.PriceDisplayView.setupComposeStockOutNotification.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PriceDisplayView.kt:82)");
                    }
                    // isSelected is read on each execution, so a recomposition picks up a changed
                    // value.
                    boolean z2 = priceDisplayView.isSelected;
                    boolean changedInstance = composer.changedInstance(priceDisplayView);
                    Object rememberedValue = composer.rememberedValue();
                    // The click action is rebuilt only when the priceDisplayView instance changes
                    // or nothing is remembered yet. Otherwise the same Function0 is reused, so the
                    // section sees a stable callback across recompositions.
                    if ((changedInstance) || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ProductDetailAction(priceDisplayView, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    StockOutNotificationComposeKt.StockOutNotificationSection(null, (kotlin.jvm.functions.Function0) rememberedValue, z2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
