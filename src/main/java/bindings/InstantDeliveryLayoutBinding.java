/*
 * Binds the instant delivery card layout, whose root is a ConstraintLayout holding two cards, a
 * radio button and a title. Views are found only through the static bind, which checks them one by
 * one in a fixed order and builds the binding once all four are found. Otherwise it throws with
 * the resource name of the first view it could not find.
 */
package bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/layout_checkout_time_selection_instant_delivery.xml, the instant delivery card included in
 * fragment_checkout_time_selection (CheckoutTimeSelectionFragment binds it by hand).
 */
public final class InstantDeliveryLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView cardContainer;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatRadioButton radio;
    @NonNull
    public final AppCompatTextView titleText;

    private InstantDeliveryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardContainer,
            @NonNull MaterialCardView card, @NonNull AppCompatRadioButton radio, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.card = card;
        this.radio = radio;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the included root; throws NullPointerException naming the first missing view. */
    @NonNull
    public static InstantDeliveryLayoutBinding bind(@NonNull View view) {
        // id always holds the id just searched for, so when a lookup fails the exception below
        // names that view.
        int id = R.id.cardContainer;
        MaterialCardView cardContainer = ViewBindings.findChildViewById(view, id);
        // Each later lookup runs only if the one before it succeeded; for example, if card is
        // missing, id is still R.id.card when control reaches the throw.
        if (cardContainer != null) {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(view, id);
            if (card != null) {
                id = R.id.radio;
                AppCompatRadioButton radio = ViewBindings.findChildViewById(view, id);
                if (radio != null) {
                    id = R.id.titleText;
                    AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // The root is cast to ConstraintLayout; a root of any other type makes
                        // this throw ClassCastException rather than the NullPointerException
                        // below.
                        return new InstantDeliveryLayoutBinding((ConstraintLayout) view, cardContainer, card, radio, titleText);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
