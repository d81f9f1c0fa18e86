/*
 * Holds one brand campaign card: the CardView root and the image view it shows, both supplied by
 * the caller.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_student_brand_campaign: a card holding one brand campaign image.
 */
public final class ItemStudentBrandCampaignBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView imageViewStudentBrandCampaign;

    /**
     * Stores the card and image as given, with no lookup; the image must be the one inside this
     * card.
     */
    public ItemStudentBrandCampaignBinding(@NonNull CardView root,
            @NonNull AppCompatImageView imageViewStudentBrandCampaign) {
        this.root = root;
        this.imageViewStudentBrandCampaign = imageViewStudentBrandCampaign;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
