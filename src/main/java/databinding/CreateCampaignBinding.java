/*
 * Holds the nineteen views of the create-campaign screen as public final fields so callers reach
 * them without lookups, with the root CoordinatorLayout returned by getRoot. The object is a plain
 * holder: the constructor stores each reference as passed and nothing is rebound or changed
 * afterwards.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of fragment_create_campaign; the root CoordinatorLayout is contentView, the other views come in the order
 * CreateCampaignFragment.inflateBinding passes them.
 */
public final class CreateCampaignBinding implements ViewBinding {
    /**
     * Root of the layout, and the only field getRoot hands out; the rest are children reached
     * directly by field.
     */
    public final CoordinatorLayout contentView;
    public final ImageView backImageView;
    public final MaterialTextView categoryTextView;
    public final ImageView closeImageView;
    public final MaterialButton createCampaignButton;
    /**
     * First of three card and text pairs (first, second, third quota) that follow the same
     * card-then-text pattern.
     */
    public final MaterialCardView firstQuotaCardView;
    public final MaterialTextView firstQuotaTextView;
    public final ProgressBar progressBar;
    public final MaterialTextView rewardTextView;
    public final RecyclerView rvCategories;
    public final MaterialCardView secondQuotaCardView;
    public final MaterialTextView secondQuotaTextView;
    public final MaterialButton selectCategoryButton;
    public final MaterialButton startShoppingButton;
    public final MaterialTextView successDescriptionTextView;
    public final MaterialTextView successRewardTextView;
    public final MaterialCardView thirdQuotaCardView;
    public final MaterialTextView thirdQuotaTextView;
    /**
     * Declared as a ViewFlipper, so callers switch children through the ViewFlipper API under this
     * field name.
     */
    public final ViewFlipper viewSwitcher;

    public CreateCampaignBinding(CoordinatorLayout contentView,
            ImageView backImageView,
            MaterialTextView categoryTextView,
            ImageView closeImageView,
            MaterialButton createCampaignButton,
            MaterialCardView firstQuotaCardView,
            MaterialTextView firstQuotaTextView,
            ProgressBar progressBar,
            MaterialTextView rewardTextView,
            RecyclerView rvCategories,
            MaterialCardView secondQuotaCardView,
            MaterialTextView secondQuotaTextView,
            MaterialButton selectCategoryButton,
            MaterialButton startShoppingButton,
            MaterialTextView successDescriptionTextView,
            MaterialTextView successRewardTextView,
            MaterialCardView thirdQuotaCardView,
            MaterialTextView thirdQuotaTextView,
            ViewFlipper viewSwitcher) {
        this.contentView = contentView;
        this.backImageView = backImageView;
        this.categoryTextView = categoryTextView;
        this.closeImageView = closeImageView;
        this.createCampaignButton = createCampaignButton;
        this.firstQuotaCardView = firstQuotaCardView;
        this.firstQuotaTextView = firstQuotaTextView;
        this.progressBar = progressBar;
        this.rewardTextView = rewardTextView;
        this.rvCategories = rvCategories;
        this.secondQuotaCardView = secondQuotaCardView;
        this.secondQuotaTextView = secondQuotaTextView;
        this.selectCategoryButton = selectCategoryButton;
        this.startShoppingButton = startShoppingButton;
        this.successDescriptionTextView = successDescriptionTextView;
        this.successRewardTextView = successRewardTextView;
        this.thirdQuotaCardView = thirdQuotaCardView;
        this.thirdQuotaTextView = thirdQuotaTextView;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Returns the same CoordinatorLayout passed first to the constructor, so attaching this
     * binding's root attaches the whole screen.
     */
    @Override
    public View getRoot() {
        return contentView;
    }
}
