package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_special_offer_detail as SpecialOfferDetailFragment builds it: the offer
 * photo, description, title and the go-to-restaurants button under a ConstraintLayout root.
 * Written from its caller.
 */
public final class SpecialOfferDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView photo;
    public final MaterialTextView description;
    public final MaterialTextView title;
    public final RelativeLayout goToRestaurants;

    public SpecialOfferDetailBinding(ConstraintLayout root, ImageView photo, MaterialTextView description,
                                     MaterialTextView title, RelativeLayout goToRestaurants) {
        this.root = root;
        this.photo = photo;
        this.description = description;
        this.title = title;
        this.goToRestaurants = goToRestaurants;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
