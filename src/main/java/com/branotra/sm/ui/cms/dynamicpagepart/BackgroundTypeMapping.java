/*
 * Builds a table from each BackgroundType ordinal to a case number: IMAGE gets 1, COLOR gets 2 and
 * NONE gets 3, and any other slot stays 0. Each assignment sits in its own try, so a constant that
 * is missing at run time leaves only its own slot unset.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

import com.branotra.sm.data.model.response.DynamicPagePart;

public abstract class BackgroundTypeMapping {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$DynamicPagePart$BackgroundType;

    static {
        int[] map = new int[DynamicPagePart.BackgroundType.values().length];
        try {
            map[DynamicPagePart.BackgroundType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DynamicPagePart.BackgroundType.COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DynamicPagePart.BackgroundType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$DynamicPagePart$BackgroundType = map;
    }
}
