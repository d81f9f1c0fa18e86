/*
 * Binds the alternative-restaurants sheet layout: a ConstraintLayout root, one button and two text
 * views. inflate creates the layout and defers to bind, which resolves each child by id through
 * required and stores the results through the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_bottom_sheet_alternative_restaurants (AlternativeRestaurantDialogFragment.inflateBinding builds it).
 */
public final class FragmentAlternativeRestaurantsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonAlternativeRestaurants;
    public final MaterialTextView tvAlternativeRestaurantsText;
    public final MaterialTextView tvDescription;

    public FragmentAlternativeRestaurantsBinding(ConstraintLayout rootView, MaterialButton buttonAlternativeRestaurants, MaterialTextView tvAlternativeRestaurantsText, MaterialTextView tvDescription) {
        this.rootView = rootView;
        this.buttonAlternativeRestaurants = buttonAlternativeRestaurants;
        this.tvAlternativeRestaurantsText = tvAlternativeRestaurantsText;
        this.tvDescription = tvDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent; the layout is inflated unattached and added by
     * hand so bind receives the sheet's root rather than parent.
     */
    public static FragmentAlternativeRestaurantsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_alternative_restaurants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAlternativeRestaurantsBinding bind(View rootView) {
        // Arguments are evaluated left to right, root cast first, then the button, then the two
        // texts; this order decides which failure a broken layout reports.
        return new FragmentAlternativeRestaurantsBinding(
                (ConstraintLayout) rootView,
                (MaterialButton) required(rootView, R.id.buttonAlternativeRestaurants),
                (MaterialTextView) required(rootView, R.id.tvAlternativeRestaurantsText),
                (MaterialTextView) required(rootView, R.id.tvDescription));
    }

    /**
     * Throws NullPointerException with the resource name when the id is absent below rootView; a
     * found view of the wrong class fails at the caller's cast instead.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
