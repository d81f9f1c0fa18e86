/*
 * Holds a campaign detail page's views as fields so the fragment reads them without lookups. The
 * constructor only stores what it is given and checks nothing, so the @NonNull and @Nullable marks
 * are the whole contract. Callers must null-check bottomLayout and separator before touching them;
 * the other fields are expected present.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a campaign detail page as CampaignDetailFragment.inflateBinding builds it (bottomLayout and separator exist only in some layout variants, so they may be null).
 */
public final class CampaignDetailBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @Nullable
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final MaterialTextView campaignDescriptionTextView;
    @NonNull
    public final AppCompatImageView campaignImageView;
    @NonNull
    public final MaterialTextView campaignTitleTextView;
    @NonNull
    public final ConstraintLayout moneyCardLayout;
    @NonNull
    public final MaterialTextView moneyCardTextView;
    @NonNull
    public final AppCompatImageView moneyCardUsedImageView;
    @Nullable
    public final View separator;
    @NonNull
    public final MaterialButton showProductsButton;

    /**
     * campaignDescriptionTextView and campaignTitleTextView share a type, as do campaignImageView
     * and moneyCardUsedImageView. Swapping either pair at a call site compiles and binds the wrong
     * view, so arguments must follow this order exactly.
     */
    public CampaignDetailBinding(@NonNull View rootView, @Nullable ConstraintLayout bottomLayout, @NonNull MaterialTextView campaignDescriptionTextView, @NonNull AppCompatImageView campaignImageView, @NonNull MaterialTextView campaignTitleTextView, @NonNull ConstraintLayout moneyCardLayout, @NonNull MaterialTextView moneyCardTextView, @NonNull AppCompatImageView moneyCardUsedImageView, @Nullable View separator, @NonNull MaterialButton showProductsButton) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.campaignDescriptionTextView = campaignDescriptionTextView;
        this.campaignImageView = campaignImageView;
        this.campaignTitleTextView = campaignTitleTextView;
        this.moneyCardLayout = moneyCardLayout;
        this.moneyCardTextView = moneyCardTextView;
        this.moneyCardUsedImageView = moneyCardUsedImageView;
        this.separator = separator;
        this.showProductsButton = showProductsButton;
    }

    /**
     * Returns rootView as given, typed as a plain View, so the root's own type does not matter
     * here.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
