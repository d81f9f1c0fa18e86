/*
 * Holds the hero product card's views: a ConstraintLayout root, one button, the logo card, three
 * images and three texts. No lookup happens here; the caller passes each view to the constructor,
 * which stores it in a public final field.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/card_view_hero_product.xml as HeroProductCardView binds it by hand (the outer
 * cardViewHeroProduct is only required to exist, so it has no field).
 */
public final class HeroProductCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialCardView logoCard;
    @NonNull
    public final ShapeableImageView heroImage;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final MaterialTextView sponsoredText;
    /**
     * A plain TextView, unlike sponsoredText, so MaterialTextView-only methods would need a cast.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public HeroProductCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull MaterialCardView logoCard, @NonNull ShapeableImageView heroImage,
            @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView logoImage,
            @NonNull MaterialTextView sponsoredText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.logoCard = logoCard;
        this.heroImage = heroImage;
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
        this.sponsoredText = sponsoredText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root typed as View, so callers needing ConstraintLayout methods read
        // rootView.
        return rootView;
    }
}
