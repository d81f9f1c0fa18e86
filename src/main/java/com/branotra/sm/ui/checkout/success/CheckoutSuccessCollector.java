/*
 * A flow collector that acts on CheckoutSuccessFragment, choosing its action by the mode fixed at
 * construction. In every mode the emitted value is ignored; only the fact that an emission
 * happened matters. Each branch touches views or the fragment manager, so emit must run on the UI
 * thread.
 */
package com.branotra.sm.ui.checkout.success;

import android.view.View;
import com.branotra.sm.ui.new_survey.NewSurveyThanksBottomSheetDialogFragment;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

/**
 * Mode 0 reacts to a login event, mode 1 hides the info card and any other mode shows the
 * survey thanks sheet.
 */
public final class CheckoutSuccessCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final CheckoutSuccessFragment fragment;

    public CheckoutSuccessCollector(CheckoutSuccessFragment checkoutSuccessFragment, int mode) {
        this.mode = mode;
        this.fragment = checkoutSuccessFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    // Login swaps the prompt for the logged-in view, then reloads through the view
                    // model.
                    CheckoutSuccessFragment fragment = this.fragment;
                    fragment.getBinding().loginPromptView.setVisibility(View.GONE);
                    fragment.getBinding().loggedInView.setVisibility(View.VISIBLE);
                    CheckoutSuccessViewModel viewModel = fragment.getViewModel();
                    // The block ignores its scope argument and runs LoadUserInfoJob against the
                    // same view model, passing the continuation it receives straight through.
                    kotlin.jvm.functions.Function2 block = (scope, cont) -> new LoadUserInfoJob(viewModel).run((kotlin.coroutines.Continuation) cont);
                    // Launches the block on the view model, using the default error handler from
                    // CommonViewExtensionsKt.
                    CommonViewExtensionsKt.launchSafely(viewModel, false, CommonViewExtensionsKt.getDefaultErrorHandler(), block, 1);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    this.fragment.getBinding().infoCard.cardView.setVisibility(View.GONE);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Each emission in this mode creates and shows a new sheet on the parent
                    // fragment manager, so repeated emissions stack further sheets under the same
                    // tag.
                    new NewSurveyThanksBottomSheetDialogFragment()
                            .show(this.fragment.getParentFragmentManager(), "NewSurveyThanksBottomSheetDialogFragment");
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
