/*
 * Stores the arguments of one banner composable call and replays that call when invoked with a
 * Composer. classId picks the target: 0 calls bannerDetailsBottomSheetContent, 1 calls bannerItem,
 * and any other value calls FreeBoxItem, each with the same model, onClick and modifier.
 */
package com.branotra.sm.compose.common.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.branotra.sm.data.student.BannerUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerBadgeContent implements Function2 {
    public final BannerUIModel model;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int classId;

    public BannerBadgeContent(BannerUIModel bannerUIModel, Function0 function0, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.model = bannerUIModel;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * The four-argument form always selects classId 0, the bottom-sheet content; modifier and
     * onClick swap places in its parameter list compared with the five-argument form.
     */
    public BannerBadgeContent(BannerUIModel bannerUIModel, Modifier modifier, Function0 function0, int i) {
        this.classId = 0;
        this.model = bannerUIModel;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is ignored; only the Composer is needed to replay the call.
        Composer composer = (Composer) obj;
        BannerUIModel model = this.model;
        Function0 onClick = this.onClick;
        // i is the constant 1, so i | i2 in the default branch equals i2 | 1 in the others: every
        // branch sets bit 0 of the stored changed flags before updateChangedFlags.
        int i = 1;
        int i2 = this.changed;
        switch (this.classId) {
            case 0:
                Modifier modifier = this.modifier;
                BannerDetailsBottomSheetContentKt.bannerDetailsBottomSheetContent(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, modifier, model, onClick);
                break;
            case 1:
                Modifier modifier2 = this.modifier;
                BannerItemKt.bannerItem(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, modifier2, model, onClick);
                break;
            default:
                Modifier modifier3 = this.modifier;
                FreeBoxItemKt.FreeBoxItem(RecomposeScopeImplKt.updateChangedFlags(i | i2), composer, modifier3, model, onClick);
                break;
        }
        return Unit.INSTANCE;
    }
}
