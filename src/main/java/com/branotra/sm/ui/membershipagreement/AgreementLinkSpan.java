/*
 * Clickable text span for one agreement link. A tap tells the dialog's view model which agreement
 * was chosen, and drawing paints the link bold in a given colour. The view model is read from the
 * fragment on each click rather than held by the span.
 */
package com.branotra.sm.ui.membershipagreement;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;


public final class AgreementLinkSpan extends ClickableSpan {

    public final MembershipAgreementDialogFragment fragment;
    public final AgreementType type;
    /**
     * Colour int applied to the link text in updateDrawState.
     */
    public final int linkColor;

    public AgreementLinkSpan(MembershipAgreementDialogFragment fragment, AgreementType type, int linkColor) {

        this.fragment = fragment;
        this.type = type;
        this.linkColor = linkColor;
    }

    @Override
    public final void onClick(View view) {
        // Cancels input events still queued for this view, so a click already pending on the same
        // text is not delivered after this one.
        view.cancelPendingInputEvents();
        MembershipAgreementViewModel viewModel = this.fragment.getViewModel();
        AgreementType type = this.type;
        // Each ordinal 0 to 3 passes its own type to selectAgreement, so any of the four constants
        // gives the same result as a direct call; an added constant would reach the default branch
        // and throw.
        switch (type.ordinal()) {
            case 0:
                viewModel.selectAgreement(type);
                return;
            case 1:
                viewModel.selectAgreement(type);
                return;
            case 2:
                viewModel.selectAgreement(type);
                return;
            case 3:
                viewModel.selectAgreement(type);
                return;
            default:
                // Unreachable: every agreement type is handled above
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {

        // super is not called, so ClickableSpan's default link styling is not applied; only this
        // colour and a bold typeface are set.
        textPaint.setColor(this.linkColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
