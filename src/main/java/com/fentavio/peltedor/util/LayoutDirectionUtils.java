/*
 * Reports whether a view's resolved layout direction is left-to-right. A right-to-left view yields
 * false.
 */
package com.fentavio.peltedor.util;

import android.view.View;

import androidx.annotation.NonNull;

public final class LayoutDirectionUtils {
    public static boolean isLtr(@NonNull View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
    }
}
