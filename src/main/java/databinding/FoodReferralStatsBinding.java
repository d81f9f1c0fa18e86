/*
 * Keeps the root ConstraintLayout and six text views of the food referral stats screen, filled
 * once through the constructor and read through public fields. Only the root is private and it
 * leaves the class only through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_food_referral_stats as FoodReferralStatsFragment.inflateBinding builds it
 * (views in its lookup order; the card and illustration are only checked, not kept).
 */
public final class FoodReferralStatsBinding implements ViewBinding {
    /**
     * Private, unlike the text views, so the layout root is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewFoodReferralLeftCount;
    /**
     * Two of the six text fields are AppCompatTextView rather than plain TextView; callers needing
     * AppCompat-only calls rely on that narrower type.
     */
    @NonNull
    public final AppCompatTextView textViewFoodReferralLeftTitle;
    @NonNull
    public final AppCompatTextView textViewFoodReferralPart6;
    @NonNull
    public final TextView textViewFoodReferralStatsBody;
    @NonNull
    public final TextView tvReferralStatsCount;
    @NonNull
    public final TextView tvReferralStatsTitle;

    public FoodReferralStatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewFoodReferralLeftCount,
            @NonNull AppCompatTextView textViewFoodReferralLeftTitle,
            @NonNull AppCompatTextView textViewFoodReferralPart6,
            @NonNull TextView textViewFoodReferralStatsBody,
            @NonNull TextView tvReferralStatsCount,
            @NonNull TextView tvReferralStatsTitle) {
        this.rootView = rootView;
        this.textViewFoodReferralLeftCount = textViewFoodReferralLeftCount;
        this.textViewFoodReferralLeftTitle = textViewFoodReferralLeftTitle;
        this.textViewFoodReferralPart6 = textViewFoodReferralPart6;
        this.textViewFoodReferralStatsBody = textViewFoodReferralStatsBody;
        this.tvReferralStatsCount = tvReferralStatsCount;
        this.tvReferralStatsTitle = tvReferralStatsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout given as the first constructor argument.
        return rootView;
    }
}
