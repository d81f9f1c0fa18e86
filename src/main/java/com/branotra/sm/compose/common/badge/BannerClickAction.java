/*
 * Click handler for one banner: invoking it records the banner as the selection in shared
 * MutableState, then starts a coroutine in the given scope that opens the bottom sheet through
 * showSheetSuspendLambda.
 */
package com.branotra.sm.compose.common.badge;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.branotra.sm.data.student.BannerUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BannerClickAction implements Function0 {
    public final BannerUIModel banner;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState selectedBanner;

    public BannerClickAction(BannerUIModel banner, CoroutineScope scope, MutableState selectedBanner, SheetState sheetState) {
        this.banner = banner;
        this.scope = scope;
        this.selectedBanner = selectedBanner;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // The selection is written synchronously before launch, so the state already holds this
        // banner when the sheet-opening coroutine runs; invoke returns without waiting for that
        // coroutine.
        this.selectedBanner.setValue(this.banner);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (s1, cont) -> ShowSheetSuspendLambdaKt.showSheetSuspendLambda(this.sheetState, cont));
        return Unit.INSTANCE;
    }
}
