/*
 * Holds the root layout and three text views of the referral stats screen. The views are supplied
 * through the constructor, with no inflation or lookup inside the class.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_referral_stats.xml as ReferralStatsFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class ReferralStatsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvReferralPart6;
    @NonNull
    public final TextView tvReferralStatsBody;
    @NonNull
    public final TextView tvReferralStatsTitle;

    /**
     * The arguments are stored without checks. Three TextViews are passed by position, so swapping
     * any two of them compiles but binds the wrong text.
     */
    public ReferralStatsBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final TextView tvReferralPart6,
                                @NonNull final TextView tvReferralStatsBody,
                                @NonNull final TextView tvReferralStatsTitle) {
        this.rootLayout = rootLayout;
        this.tvReferralPart6 = tvReferralPart6;
        this.tvReferralStatsBody = tvReferralStatsBody;
        this.tvReferralStatsTitle = tvReferralStatsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
