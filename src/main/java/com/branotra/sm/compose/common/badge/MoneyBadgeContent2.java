/*
 * Captured arguments for one of two composable calls, selected by classId and replayed when
 * invoked with a Composer. Constructor order decides the target: (level, isSelected, modifier,
 * text, changed) gives classId 0 and re-runs MoneyBadge with bit 0 of changed set, while
 * (modifier, isSelected, text, level, changed) gives classId 1 and forwards everything to
 * invokeExpandableHeader.
 */
package com.branotra.sm.compose.common.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welrorex.mpfoundation.component.components.content.ExpandableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoneyBadgeContent2 implements Function2 {
    public final int classId;
    public final int level;
    public final boolean isSelected;
    public final Modifier modifier;
    public final String text;
    public final int changed;

    public MoneyBadgeContent2(Modifier modifier, boolean z, String str, int i, int i2) {
        this.classId = 1;
        this.modifier = modifier;
        this.isSelected = z;
        this.text = str;
        this.level = i;
        this.changed = i2;
    }

    public MoneyBadgeContent2(int i, boolean z, Modifier modifier, String str, int i2) {
        this.classId = 0;
        this.level = i;
        this.isSelected = z;
        this.modifier = modifier;
        this.text = str;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        String str = this.text;
        int i2 = this.changed;
        int i3 = this.level;
        Modifier modifier = this.modifier;
        boolean z = this.isSelected;
        switch (i) {
            case 0:
                MoneyBadgeKt.MoneyBadge(modifier, z, str, (Composer) obj, i3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                // Only this branch reads obj2, which must be an Integer; its value goes unchanged
                // to invokeExpandableHeader, and changed is passed without the forced bit.
                int iIntValue = ((Integer) obj2).intValue();
                return ExpandableKt.invokeExpandableHeader(modifier, z, str, i3, i2, (Composer) obj, iIntValue);
        }
    }
}
