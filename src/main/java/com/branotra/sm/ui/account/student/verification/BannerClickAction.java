/*
 * A single callback type for two banner actions, chosen by caseIndex. Case 0 reports a banner as
 * viewed at most once per index and records the index in the owner's shownItems set. Any other
 * index opens the campaign detail sheet and reports a click every time. Both cases build the same
 * Banner analytics payload from the BannerUIModel's identifier, call-to-action URL, placeholder
 * and source.
 */
package com.branotra.sm.ui.account.student.verification;

import androidx.core.os.BundleKt;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.data.model.response.Source;
import com.branotra.sm.data.student.BannerUIModel;
import com.branotra.sm.ui.account.student.campaign.featured.StudentCampaignFeaturedDetailBottomSheet;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.AnalyticsEvent;

import java.util.Set;

public final class BannerClickAction implements Function0 {
    public final StudentVerificationStateFragment owner;
    public final BannerUIModel banner;
    /**
     * 0 selects the view-tracking action; every other value selects the click action.
     */
    public final int caseIndex;

    public BannerClickAction(StudentVerificationStateFragment owner, BannerUIModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.banner = model;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                StudentVerificationStateFragment fragment = owner;
                // This set is shared with the owning fragment, so the once-per-index rule lasts
                // only as long as that set keeps its entries.
                Set shownIndexes = fragment.shownItems;
                BannerUIModel bannerItem = banner;
                Integer index = bannerItem.getIndex();
                // Skips tracking when this index was already reported. For example, scrolling back
                // to the banner at index 2 sends no second BANNER_VIEWED event.
                if (!shownIndexes.contains(index)) {
                    String identifier = bannerItem.getIdentifier();
                    String placeholder = bannerItem.getPlaceholder();
                    // A missing placeholder becomes an empty string before it goes into the
                    // payload.
                    String source = placeholder != null ? placeholder : "";
                    Source source2 = bannerItem.getSource();
                    String callToActionUrl = bannerItem.getCallToActionUrl();
                    // Only the identifier, call-to-action URL, placeholder and source slots carry
                    // banner data; the other arguments are passed as written.
                    Banner banner = new Banner(
                            0,
                            0,
                            null,
                            identifier,
                            null,
                            null,
                            null,
                            null,
                            callToActionUrl,
                            false,
                            0,
                            false,
                            null,
                            source,
                            null,
                            null,
                            source2,
                            57079,
                            null
                    );

                    AnalyticsTracker fragment1 = fragment.getAnalyticsWorker();
                    AnalyticsEvent bannerViewed = AnalyticsEvent.BANNER_VIEWED;
                    Integer index2 = bannerItem.getIndex();
                    // Reports BANNER_VIEWED with the built payload and the banner's index.
                    AnalyticsTracker.track(
                            fragment1,
                            bannerViewed,
                            banner,
                            null,
                            index2,
                            4
                    );
                    // The index is recorded only after tracking returns, so if track throws, the
                    // index stays unmarked and is reported on the next call.
                    shownIndexes.add(bannerItem.getIndex());
                }

                return Unit.INSTANCE;
            }
            default: {
                // Click path: it opens the detail sheet first and then tracks, with no once-only
                // check.
                StudentCampaignFeaturedDetailBottomSheet student = new StudentCampaignFeaturedDetailBottomSheet();
                BannerUIModel bannerItem = banner;
                StudentCampaignFeaturedDetailBottomSheet.Args args = new StudentCampaignFeaturedDetailBottomSheet.Args(
                        bannerItem.getDescription(),
                        bannerItem.getIdentifier(),
                        bannerItem.getImageLink()
                );

                // Bundles the banner's description, identifier and image link under
                // StudentCampaignTbgDetailArguments.
                student.setArguments(BundleKt.bundleOf(new Pair[]{
                        new Pair<>("StudentCampaignTbgDetailArguments", args)
                }));
                StudentVerificationStateFragment fragment1 = owner;
                // Shown on the owner's parent fragment manager with the tag
                // CampaignTbgDetailFragment.
                student.show(
                        fragment1.getParentFragmentManager(),
                        "CampaignTbgDetailFragment"
                );
                // Same payload shape as the view case, rebuilt here for the clicked banner.
                Banner banner = new Banner(
                        0,
                        0,
                        null,
                        bannerItem.getIdentifier(),
                        null,
                        null,
                        null,
                        null,
                        bannerItem.getCallToActionUrl(),
                        false,
                        0,
                        false,
                        null,
                        bannerItem.getPlaceholder() != null ? bannerItem.getPlaceholder() : "",
                        null,
                        null,
                        bannerItem.getSource(),
                        57079,
                        null
                );

                AnalyticsTracker tracker = fragment1.getAnalyticsWorker();
                AnalyticsEvent bannerClicked = AnalyticsEvent.BANNER_CLICKED;
                // Reports BANNER_CLICKED on every tap; unlike the view case, shownItems is neither
                // read nor updated.
                AnalyticsTracker.track(
                        tracker,
                        bannerClicked,
                        banner,
                        null,
                        bannerItem.getIndex(),
                        4
                );
                return Unit.INSTANCE;
            }
        }
    }
}
