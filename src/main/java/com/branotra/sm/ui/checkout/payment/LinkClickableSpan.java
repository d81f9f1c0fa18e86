/*
 * Clickable text span for the payment screen; its index picks both its look and the agreement it
 * loads. Indexes 0 to 3 draw black, underlined text and each launch their own load job. Any other
 * index keeps ClickableSpan's default drawing and launches the default agreement job. Every job
 * starts through CommonViewExtensionsKt.launch on the fragment's CheckoutPaymentViewModel.
 */
package com.branotra.sm.ui.checkout.payment;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class LinkClickableSpan extends ClickableSpan {

    public final CheckoutPaymentFragment fragment;
    public final int index;

    public LinkClickableSpan(CheckoutPaymentFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        switch (index) {
            case 0:
                // super runs first and sets the link color and underline, then the color is
                // replaced with black. Reversing the order would bring the link color back.
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
                break;

            case 1:
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
                break;

            case 2:
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
                break;

            case 3:
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
                break;

            default:
                // With no override, ClickableSpan's default applies: link color with underline.
                super.updateDrawState(ds);
                break;
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (index) {
            case 0: {
                // The view model is fetched at click time, not in the constructor, so the span
                // uses whatever the fragment holds when tapped.
                CheckoutPaymentViewModel viewModel = fragment.getPaymentViewModel();
                // Each case passes the same launch arguments; only the job type differs, and each
                // job gets the view model and null.
                CommonViewExtensionsKt.launch(viewModel, false, null, new LoadKvkkFromUrlJob(viewModel, null), 3);
                break;
            }

            case 1: {
                CheckoutPaymentViewModel viewModel = fragment.getPaymentViewModel();
                CommonViewExtensionsKt.launch(viewModel, false, null, new LoadInsuranceAgreementJob(viewModel, null), 3);
                break;
            }

            case 2: {
                CheckoutPaymentViewModel viewModel = fragment.getPaymentViewModel();
                CommonViewExtensionsKt.launch(viewModel, false, null, new LoadInsuranceAgreementFromUrlJob(viewModel, null), 3);
                break;
            }

            case 3: {
                CheckoutPaymentViewModel viewModel = fragment.getPaymentViewModel();
                CommonViewExtensionsKt.launch(viewModel, false, null, new LoadInsuranceDataAgreementFromUrlJob(viewModel, null), 3);
                break;
            }

            default: {
                CheckoutPaymentViewModel viewModel = fragment.getPaymentViewModel();
                CommonViewExtensionsKt.launch(viewModel, false, null, new LoadDefaultAgreementJob(viewModel, null), 3);
                break;
            }
        }
    }
}
