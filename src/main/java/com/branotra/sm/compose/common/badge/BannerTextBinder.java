/*
 * Function1 with two behaviours chosen by classId: 0 builds a new TextView from a Context, and any
 * other value refreshes the text of a TextView it is given; both render the model's description as
 * HTML via fromHtml.
 */
package com.branotra.sm.compose.common.badge;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.ui.graphics.ColorKt;

import com.branotra.sm.data.student.BannerUIModel;
import com.branotra.sm.util.ext.TextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.theme.ColorPalette2;

public final class BannerTextBinder implements Function1 {
    public final int classId;
    public final BannerUIModel model;

    public BannerTextBinder(BannerUIModel bannerUIModel, int i) {
        this.classId = i;
        this.model = bannerUIModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        BannerUIModel bannerUIModel = this.model;
        switch (i) {
            case 0:
                Context it = (Context) obj;
                TextView textView = new TextView(it);
                textView.setTextColor((int) (ColorPalette2.colorDarkSlate >>> 32)); // toArgb of an sRGB Color: its upper 32 bits
                textView.setText(TextExtKt.fromHtml(bannerUIModel.getDescription()));
                return textView;
            default:
                // Only the text is replaced here; the color is left untouched, and Unit is
                // returned instead of the view.
                TextView it2 = (TextView) obj;
                it2.setText(TextExtKt.fromHtml(bannerUIModel.getDescription()));
                return Unit.INSTANCE;
        }
    }
}
