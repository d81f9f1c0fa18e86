/*
 * Single click handler for the referral screen, where the int type fixed at construction picks the
 * action. Type 0 opens the details-and-conditions screen, type 1 runs the referral-code action and
 * shares the referral message, and any other value logs an event and opens the stats screen.
 * Screens are pushed onto the checkout navigator when the fragment sits inside CheckoutActivity,
 * and are shown through the fragment's own navigator otherwise. All state is read from the
 * fragment and its view model at click time, not stored here.
 */
package com.branotra.sm.ui.food.referral;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.resources.DrawableIds;

import com.branotra.sm.data.user.model.agreement.referral.ReferralResponse;
import com.branotra.sm.ui.account.referral.detailsandconditions.DetailsAndConditionsFragment;
import com.branotra.sm.ui.checkout.CheckoutActivity;
import com.branotra.sm.ui.food.referral.stats.FoodReferralStatsFragment;
import com.branotra.sm.util.ext.CommonExt;
import com.branotra.sm.util.ext.TextExtKt;

import sharing.ShareHelper;

public final class FoodReferralClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 = details and conditions, 1 = share, any other value = referral stats.
     */
    public final int type;
    public final FoodReferralFragment fragment;

    public FoodReferralClickListener(FoodReferralFragment foodReferralFragment, int type) {
        this.type = type;
        this.fragment = foodReferralFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        FoodReferralFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // Inside checkout, screens go on the checkout navigator's stack; elsewhere they
                // are shown with the second showFragment argument set to true.
                if (fragment.getActivity() instanceof CheckoutActivity) {
                    FragmentActivity activity = fragment.getActivity();
                    ((CheckoutActivity) activity).getCheckoutNavigator().pushFragment(new DetailsAndConditionsFragment());
                } else {
                    fragment.getNavigator().showFragment(new DetailsAndConditionsFragment(), true);
                }
                return;
            case 1:
                {
                    FoodReferralViewModel viewModel = fragment.getViewModel();
                    ReferralResponse value = (ReferralResponse) viewModel.referral.getValue();
                    // With no referral loaded or no code, the code action is skipped. The
                    // analytics events still run; the share sheet needs the referral.
                    if (value != null) {
                        String code = value.getCode();
                        if (code != null) {
                            // Starts ReferralCodeAction with the code through CommonExt.launch on
                            // the view model; the click handler does not wait for it to finish.
                            CommonExt.launch(viewModel, false, null, new ReferralCodeAction(code, viewModel, null), 2);
                        }
                    }
                    fragment.getAnalytics().logEvent("Invite_Friend");
                    fragment.getAnalytics().trackEvent("Referral Shared");
                    // The referral LiveData is read again after logging; if it is still empty, the
                    // click only logs the two events and nothing is shared.
                    ReferralResponse value1 = (ReferralResponse) fragment.getViewModel().referral.getValue();
                    if (value1 == null) {
                        return;
                    }
                    String message = value1 != null ? value1.getMessage() : null;
                    ReferralResponse value2 = (ReferralResponse) fragment.getViewModel().referral.getValue();
                    // The share text is the message and the link joined by ", " and passed through
                    // fromHtml, so markup is stripped; for example, message M and link L give "M,
                    // L".
                    String shareText = TextUtils.concat(
                            TextExtKt.fromHtml(message + ", " + (value2 != null ? value2.getLink() : null)))
                            .toString();
                    Context context = fragment.requireContext();
                    // The launcher icon's drawable id goes to the share helper along with the
                    // text.
                    ShareHelper.shareText(context, shareText, null, DrawableIds.ic_app_launcher);
                    return;
                }
            default:
                // This branch covers every type other than 0 and 1; it logs Invite_Status before
                // navigating.
                fragment.getAnalytics().logEvent("Invite_Status");
                if (fragment.getActivity() instanceof CheckoutActivity) {
                    FragmentActivity activity = fragment.getActivity();
                    ((CheckoutActivity) activity).getCheckoutNavigator().pushFragment(new FoodReferralStatsFragment());
                } else {
                    fragment.getNavigator().showFragment(new FoodReferralStatsFragment(), true);
                }
                return;
        }
    }
}
