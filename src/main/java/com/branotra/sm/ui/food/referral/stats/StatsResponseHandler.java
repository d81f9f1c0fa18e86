/*
 * Kotlin Function1 callbacks for the referral-stats screen, and the int type given at construction
 * picks the behaviour. Type 0 ignores its argument and starts a stats refresh on the fragment's
 * view model. Any other type takes an AccountPageCustomTextModel and renders the current stats
 * from the view model's stats LiveData. That rendering sends an analytics event with the raw
 * counts, works out completed and remaining invitations, and fills the binding's text views with
 * server-provided strings parsed as HTML. It also toggles the remaining count's visibility. Every
 * path returns Unit.INSTANCE.
 */
package com.branotra.sm.ui.food.referral.stats;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.branotra.sm.analytics.AnalyticsEventTask2;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.user.model.AccountPageCustomTextModel;
import com.branotra.sm.data.user.model.agreement.referral.ReferralStatsResponse;
import com.branotra.sm.util.ext.CommonExt;
import com.branotra.sm.util.ext.TextExtKt;

import databinding.FragmentFoodReferralStatsBinding;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import io.reactivex.Completable;

public final class StatsResponseHandler implements Function1 {
    /**
     * Selector: 0 = refresh stats, any other value = render the stats with the text model passed
     * to invoke.
     */
    public final int type;
    public final FoodReferralStatsFragment fragment;

    public StatsResponseHandler(FoodReferralStatsFragment foodReferralStatsFragment, int type) {
        this.type = type;
        this.fragment = foodReferralStatsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                {
                    FoodReferralStatsViewModel viewModel = this.fragment.getViewModel();
                    // Launches StatsRefreshAction through CommonExt.launch on the view model; the
                    // callback returns without waiting for it.
                    CommonExt.launch(viewModel, false, null, new StatsRefreshAction(viewModel, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Non-zero types expect an AccountPageCustomTextModel argument; anything else
                    // throws ClassCastException.
                    AccountPageCustomTextModel model = (AccountPageCustomTextModel) p0;
                    FoodReferralStatsFragment foodReferralStatsFragment = this.fragment;
                    AnalyticsTracker tracker = foodReferralStatsFragment.getAnalytics();
                    ReferralStatsResponse value = (ReferralStatsResponse) foodReferralStatsFragment.getViewModel().stats.getValue();
                    // Always null; it is the fallback for the title text below, so a missing title
                    // string clears the view.
                    Spanned spanned = null;
                    Integer refereeCount = value != null ? value.getRefereeCount() : null;
                    ReferralStatsResponse value1 = (ReferralStatsResponse) foodReferralStatsFragment.getViewModel().stats.getValue();
                    Integer completedCount = value1 != null ? value1.getRefereeFirstOrderCompletedCount() : null;
                    // The raw counts go to the analytics task unchanged and may be null when no
                    // stats are loaded; the task is wrapped in a Completable and handed to the
                    // tracker.
                    AnalyticsEventTask2 task = new AnalyticsEventTask2(tracker, refereeCount, completedCount, 7);
                    tracker.execute(Completable.fromAction(task));
                    ReferralStatsResponse value2 = (ReferralStatsResponse) foodReferralStatsFragment.getViewModel().stats.getValue();
                    Integer refereeFirstOrderCompletedCount;
                    int completed;
                    // A missing response or a missing count counts as 0 completed.
                    if (value2 != null
                            && (refereeFirstOrderCompletedCount = value2.getRefereeFirstOrderCompletedCount()) != null) {
                        completed = refereeFirstOrderCompletedCount;
                    } else {
                        completed = 0;
                    }
                    ReferralStatsResponse value3 = (ReferralStatsResponse) foodReferralStatsFragment.getViewModel().stats.getValue();
                    Integer maxRefereeCount;
                    int max;
                    // The maximum defaults to 0 in the same way, so with no stats at all,
                    // remaining works out to 0 - 0 = 0.
                    if (value3 != null && (maxRefereeCount = value3.getMaxRefereeCount()) != null) {
                        max = maxRefereeCount;
                    } else {
                        max = 0;
                    }
                    // Remaining is never negative: max 5 and completed 2 give 3, while max 2 and
                    // completed 4 give -2, which is clamped to 0.
                    int remaining = max - completed;
                    if (remaining < 0) {
                        remaining = 0;
                    }
                    ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).completedTitle
                            .setText(model.getReferralCompletedInvitations());
                    ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).completedCount
                            .setText(String.valueOf(completed));
                    // With at least one completed referral, the order and coupon texts are format
                    // strings filled with the completed count; for example, "%d orders" with 2
                    // gives "2 orders". A null string leaves that view's existing text as it was.
                    if (completed > 0) {
                        String referralOrder = model.getReferralOrder();
                        if (referralOrder != null) {
                            ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).completedDescription
                                    .setText(TextExtKt.fromHtml(String.format(referralOrder,
                                    Arrays.copyOf(new Object[]{Integer.valueOf(completed)}, 1))));
                        }
                        String referralCouponDesc = model.getReferralCouponDesc();
                        if (referralCouponDesc != null) {
                            ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).remainingDescription
                                    .setText(TextExtKt.fromHtml(String.format(referralCouponDesc,
                                    Arrays.copyOf(new Object[]{Integer.valueOf(completed)}, 1))));
                        }
                    } else {
                        // With zero completed, the descriptions are shown without formatting, and
                        // a null model string clears the view's text.
                        TextView completedDescription =
                                ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).completedDescription;
                        String referralCompletedInvitationsDesc = model.getReferralCompletedInvitationsDesc();
                        completedDescription.setText(referralCompletedInvitationsDesc != null
                                ? TextExtKt.fromHtml(referralCompletedInvitationsDesc) : null);
                        TextView remainingDescription =
                                ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).remainingDescription;
                        String referralRemainingInvitationsDesc = model.getReferralRemainingInvitationsDesc();
                        remainingDescription.setText(referralRemainingInvitationsDesc != null
                                ? TextExtKt.fromHtml(referralRemainingInvitationsDesc) : null);
                    }
                    ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).remainingCount
                            .setText(String.valueOf(remaining));
                    // At zero the count view is hidden and the used-invitations
                    // title is shown. Otherwise the count stays visible.
                    if (remaining == 0) {
                        // This branch also runs when no stats are loaded, since remaining is then
                        // 0.
                        TextView remainingTitle =
                                ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).remainingTitle;
                        // If the used-invitations string is null, the title is set to null and so
                        // cleared.
                        String referralUsedInvitations = model.getReferralUsedInvitations();
                        remainingTitle.setText(referralUsedInvitations != null
                                ? TextExtKt.fromHtml(referralUsedInvitations) : spanned);
                        ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).remainingCount
                                .setVisibility(View.GONE);
                    } else {
                        TextView remainingTitle =
                                ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).remainingTitle;
                        // A null remaining-invitations string likewise clears the title.
                        String referralRemainingInvitations = model.getReferralRemainingInvitations();
                        remainingTitle.setText(referralRemainingInvitations != null
                                ? TextExtKt.fromHtml(referralRemainingInvitations) : spanned);
                        ((FragmentFoodReferralStatsBinding) foodReferralStatsFragment.getBinding()).remainingCount
                                .setVisibility(View.VISIBLE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
