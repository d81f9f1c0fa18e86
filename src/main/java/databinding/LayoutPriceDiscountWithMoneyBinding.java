/*
 * Wraps the discount block: the root ConstraintLayout, which doubles as containerDiscount, and the
 * shown-price text view. inflate builds the layout and then hands it to bind, which looks up the
 * text view and fails fast with the resource name if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout_price_discount_with_money, the discount block that
 * layout_price_display_with_money includes as layoutDiscount.
 */
public final class LayoutPriceDiscountWithMoneyBinding implements ViewBinding {
    /**
     * Same object as containerDiscount, because bind passes the one root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout containerDiscount;
    @NonNull
    public final MaterialTextView textViewShownPrice;

    private LayoutPriceDiscountWithMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerDiscount, @NonNull MaterialTextView textViewShownPrice) {
        this.rootView = rootView;
        this.containerDiscount = containerDiscount;
        this.textViewShownPrice = textViewShownPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPriceDiscountWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so bind always receives
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.layout_price_discount_with_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPriceDiscountWithMoneyBinding bind(@NonNull View rootView) {
        // The included root is the container itself (its id is replaced by the include's id).
        ConstraintLayout containerDiscount = (ConstraintLayout) rootView;
        int id = R.id.textViewShownPrice;
        // findChildViewById searches only below rootView, so a root that itself carries this id
        // does not count as a match.
        MaterialTextView textViewShownPrice = ViewBindings.findChildViewById(rootView, id);
        if (textViewShownPrice != null) {
            return new LayoutPriceDiscountWithMoneyBinding((ConstraintLayout) rootView, containerDiscount,
                    textViewShownPrice);
        }
        // Turns the numeric id into its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
