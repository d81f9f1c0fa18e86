/*
 * Fragment result listener that, when the result key is SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY,
 * launches a coroutine in the food view model's scope to reload the remote user. Both kinds follow
 * the same path. Any other key is ignored, and the result Bundle plays no part in either case.
 */
package com.branotra.sm.ui.food;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class MembershipAgreementResultListener implements FragmentResultListener {
    public final int kind;
    public final FoodFragment fragment;

    public MembershipAgreementResultListener(FoodFragment foodFragment, int i) {
        this.kind = i;
        this.fragment = foodFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle result) {
        switch (this.kind) {
            case 0:
                {
                    // The key is compared by content with String.equals.
                    if (str.equals("SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY")) {
                        FoodViewModel foodViewModel = this.fragment.getFoodViewModel();
                        // Runs loadRemoteUserCoroutine with the view model and the coroutine's
                        // continuation. The values false, null and 3 go to
                        // launchInScopeWithDefaults as they stand, and the lambda does not use its
                        // scope argument.
                        CommonViewExtensionsKt.launchInScopeWithDefaults(foodViewModel, false, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> LoadRemoteUserCoroutineKt.loadRemoteUserCoroutine(foodViewModel, continuation), 3);
                    }
                    return;
                }
            default:
                {
                    // Same as kind 0, with the second view model reference.
                    if (str.equals("SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY")) {
                        FoodViewModel foodViewModel2 = this.fragment.getFoodViewModel();
                        CommonViewExtensionsKt.launchInScopeWithDefaults(foodViewModel2, false, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> LoadRemoteUserCoroutineKt.loadRemoteUserCoroutine(foodViewModel2, continuation), 3);
                    }
                    return;
                }
        }
    }
}
