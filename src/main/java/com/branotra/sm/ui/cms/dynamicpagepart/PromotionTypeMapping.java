/*
 * Maps PromotionType ordinals to case numbers: PRODUCT_PROMOTION gets 1, BRAND_PROMOTION gets 2,
 * and other slots stay 0. Each assignment is guarded on its own, so a missing constant skips only
 * its own entry.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

import com.branotra.sm.data.model.response.DynamicPagePart;

public abstract class PromotionTypeMapping {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$DynamicPagePart$PromotionType;

    static {
        int[] map = new int[DynamicPagePart.PromotionType.values().length];
        try {
            map[DynamicPagePart.PromotionType.PRODUCT_PROMOTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DynamicPagePart.PromotionType.BRAND_PROMOTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$DynamicPagePart$PromotionType = map;
    }
}
