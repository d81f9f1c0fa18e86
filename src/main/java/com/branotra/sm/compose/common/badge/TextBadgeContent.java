/*
 * Holds every argument of one IconTextBadge call and replays that call when invoked with a
 * Composer, ignoring the second argument. Each invocation passes the stored changed flags with bit
 * 0 set through updateChangedFlags.
 */
package com.branotra.sm.compose.common.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBadgeContent implements Function2 {
    public final String text;
    public final String tag;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final TextStyle textStyle;
    public final int changed;
    public final int icon;

    /**
     * Constructor order differs from field order: text, icon, tag, then modifier, the two colors,
     * elevation, the two paddings, textStyle and changed; IconTextBadge receives the values in
     * this same order.
     */
    public TextBadgeContent(String str, int i, String str2, Modifier modifier, long j, long j2, float f, float f2, float f3, TextStyle textStyle, int i2) {
        this.text = str;
        this.icon = i;
        this.tag = str2;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.horizontalPadding = f2;
        this.verticalPadding = f3;
        this.textStyle = textStyle;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String str = this.tag;
        Modifier modifier = this.modifier;
        long j = this.containerColor;
        long j2 = this.contentColor;
        float f = this.elevation;
        float f2 = this.horizontalPadding;
        float f3 = this.verticalPadding;
        TextStyle textStyle = this.textStyle;
        int i = this.icon;
        // Flags are recomputed on each invoke from the stored changed, so repeated calls pass the
        // same value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IconTextBadgeKt.IconTextBadge(this.text, i, str, modifier, j, j2, f, f2, f3, textStyle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
