/*
 * Launches one of three agreement coroutines on the registration fragment's view model when
 * invoked, passing the stored text to it. The action code chosen at construction picks which one:
 * FetchTermOfUseAgreement, FetchMembershipAgreement or LoadGoldMembershipAgreement. Every branch
 * returns Unit.
 */
package com.branotra.sm.ui.mccregistration;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {

    public final int action;

    public final MccRegistrationFragment fragment;
    /**
     * Passed unchanged to whichever coroutine action is launched.
     */
    public final String text;

    public ActionInvoker(MccRegistrationFragment fragment, String text, int action) {
        this.action = action;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        int i = action;
        String s = text;
        MccRegistrationFragment f = fragment;
        switch (i) {
            case 0:
                MoneyGoldViewModel viewModel = f.getViewModel();
                CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, null, new FetchTermOfUseAgreement(viewModel, s), 3);
                unit = kotlin.Unit.INSTANCE;
                break;
            case 1:
                MoneyGoldViewModel viewModel2 = f.getViewModel();
                CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel2, false, null, new FetchMembershipAgreement(viewModel2, s), 3);
                unit = kotlin.Unit.INSTANCE;
                break;
            // Any code other than 0 and 1, including negative values, launches
            // LoadGoldMembershipAgreement.
            default:
                MoneyGoldViewModel viewModel3 = f.getViewModel();
                CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel3, false, null, new LoadGoldMembershipAgreement(viewModel3, s), 3);
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
