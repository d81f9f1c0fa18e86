/*
 * Extracts a numeric id from an onboarding response and boxes it as a Long, the field chosen by a
 * selector fixed at construction: 0 reads a preference's product category id, any other value
 * reads a property response's product property id.
 */
package com.branotra.sm.data.introduction.onboarding.domain;

import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPreferencePropertyResponse;
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPreferenceResponse;

import kotlin.jvm.functions.Function1;

public final class PreferenceIdsFunction implements Function1 {
    public final int kind;

    public PreferenceIdsFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Long.valueOf(((OnBoardingPreferenceResponse) obj).getProductCategoryId());
            // Every selector other than 0, such as 1, reaches this branch and expects an
            // OnBoardingPreferencePropertyResponse.
            default:
                return Long.valueOf(((OnBoardingPreferencePropertyResponse) obj).getProductPropertyId());
        }
    }
}
