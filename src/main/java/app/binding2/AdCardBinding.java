/*
 * Pairs a card root with the ad view inside it. The constructor stores both as given, and getRoot
 * returns the card, so the card is the view to attach to a parent.
 */
package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.view.ad.AdView;

public final class AdCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final AdView adView;

    public AdCardBinding(MaterialCardView root, AdView adView) {
        this.root = root;
        this.adView = adView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
