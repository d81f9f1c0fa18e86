/*
 * Binds the star-discount bottom sheet layout into typed fields, including a nested binding for
 * the included expandable button. inflate builds the view tree, optionally adds it to a parent,
 * and hands it to bind. bind finds each required child with required and wraps the include's root
 * in StarDiscountExpandableButtonBinding, which does its own lookups inside that root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branotra.sm.ui.common.EnhancedNestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;

/**
 * View binding of layout/bottom_sheet_dialog_fragment_star_discount (StarDiscountBottomSheetFragment): progress widget, restaurant list, scroll view, header image and the included expandable button.
 */
public final class StarDiscountBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final StarDiscountWidget starDiscountWidget;
    public final RecyclerView restaurantsRecyclerView;
    public final EnhancedNestedScrollView nestedScrollView;
    public final AppCompatImageView headerImageView;
    public final StarDiscountExpandableButtonBinding expandableButton;

    public StarDiscountBottomSheetBinding(ConstraintLayout rootView, StarDiscountWidget starDiscountWidget, RecyclerView restaurantsRecyclerView, EnhancedNestedScrollView nestedScrollView, AppCompatImageView headerImageView, StarDiscountExpandableButtonBinding expandableButton) {
        this.rootView = rootView;
        this.starDiscountWidget = starDiscountWidget;
        this.restaurantsRecyclerView = restaurantsRecyclerView;
        this.nestedScrollView = nestedScrollView;
        this.headerImageView = headerImageView;
        this.expandableButton = expandableButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is passed to inflate only so the root gets layout parameters from it. Attaching
     * is done separately with addView when attachToParent is true, and in that case parent must be
     * non-null. With attachToParent false, parent may be null.
     */
    public static StarDiscountBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_star_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments are evaluated left to right: the root cast first, then the four lookups, then the
     * include, so the first missing id in that order is the one reported. A view whose class
     * differs from its cast throws ClassCastException.
     */
    public static StarDiscountBottomSheetBinding bind(View rootView) {
        return new StarDiscountBottomSheetBinding(
                (ConstraintLayout) rootView,
                (StarDiscountWidget) required(rootView, R.id.starDiscountWidget),
                (RecyclerView) required(rootView, R.id.restaurantsRecyclerView),
                (EnhancedNestedScrollView) required(rootView, R.id.nestedScrollView),
                (AppCompatImageView) required(rootView, R.id.headerImageView),
                StarDiscountExpandableButtonBinding.bind(required(rootView, R.id.expandableButton)));
    }

    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
