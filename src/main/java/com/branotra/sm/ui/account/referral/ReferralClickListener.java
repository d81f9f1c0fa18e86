/*
 * Handles clicks for three ReferralFragment actions, chosen by kind. Kind 0 opens
 * DetailsAndConditionsFragment, kind 1 sends the referral click, tracks analytics and opens a
 * share sheet with the referral message and link, and any other kind tracks a status event and
 * opens ReferralStatsFragment. The two navigation cases pick their back stack by host:
 * CheckoutActivity's checkout back stack manager, or otherwise the fragment's own navigator with a
 * true flag.
 */
package com.branotra.sm.ui.account.referral;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.branotra.sm.data.user.model.agreement.referral.ReferralResponse;
import com.branotra.sm.ui.account.referral.detailsandconditions.DetailsAndConditionsFragment;
import com.branotra.sm.ui.account.referral.statsscreen.ReferralStatsFragment;
import com.branotra.sm.ui.checkout.CheckoutActivity;

public final class ReferralClickListener implements View.OnClickListener {
    public final int kind;
    public final ReferralFragment fragment;

    public ReferralClickListener(ReferralFragment referralFragment, int i) {
        this.kind = i;
        this.fragment = referralFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // getActivity() is null when the fragment is detached, and null fails instanceof,
                // so a detached fragment takes this navigator branch.
                if (!(this.fragment.getActivity() instanceof CheckoutActivity)) {
                    this.fragment.getFragmentBackStackManager().push(new DetailsAndConditionsFragment(), true);
                    break;
                } else {
                    // The cast is safe here because the instanceof test above has just held.
                    FragmentActivity activity = this.fragment.getActivity();
                    ((CheckoutActivity) activity).getCheckoutFragmentBackStackManager().push(new DetailsAndConditionsFragment());
                    break;
                }
            case 1:
                final ReferralViewModel viewModel = this.fragment.getViewModel();
                ReferralResponse currentReferralStats = viewModel.getReferralResponse().getValue();
                // The click action is sent only when both the response and its code are present.
                // Analytics run either way; the share sheet needs the response.
                if (currentReferralStats != null) {
                    String code = currentReferralStats.getCode();
                    if (code != null) {
                        viewModel.sendReferralClick(code);
                    }
                }
                // Both events fire on every click of this kind, before the response is checked for
                // the share.
                this.fragment.getAnalyticsWorker().trackEvent("Invite_Friend");
                this.fragment.getAnalyticsWorker().trackShare("Referral Shared");
                Intent shareIntent = new Intent();
                // ACTION_SEND with type text/plain lets any app that takes plain text receive the
                // share.
                shareIntent.setAction("android.intent.action.SEND");
                ReferralResponse referralResponse = this.fragment.getViewModel().getReferralResponse().getValue();
                if (referralResponse == null) {
                    break;
                }
                String shareText = referralResponse != null ? referralResponse.getMessage() : null;
                ReferralResponse referralResponse2 = this.fragment.getViewModel().getReferralResponse().getValue();
                // The text is the message, a comma and a space, then the link, passed through
                // Html.fromHtml and toString to drop markup; e.g. message "Hi <b>you</b>" and link
                // L give "Hi you, L".
                shareIntent.putExtra("android.intent.extra.TEXT", TextUtils.concat(Html.fromHtml(shareText + ", " + (referralResponse2 != null ? referralResponse2.getLink() : null), 63).toString()));
                shareIntent.setType("text/plain");
                this.fragment.startActivity(Intent.createChooser(shareIntent, null));
                break;
            default:
                // The status event is tracked before navigation, whichever back stack receives the
                // stats screen.
                this.fragment.getAnalyticsWorker().trackEvent("Invite_Status");
                if (!(this.fragment.getActivity() instanceof CheckoutActivity)) {
                    this.fragment.getFragmentBackStackManager().push(new ReferralStatsFragment(), true);
                    break;
                } else {
                    FragmentActivity activity2 = this.fragment.getActivity();
                    ((CheckoutActivity) activity2).getCheckoutFragmentBackStackManager().push(new ReferralStatsFragment());
                    break;
                }
        }
    }
}
