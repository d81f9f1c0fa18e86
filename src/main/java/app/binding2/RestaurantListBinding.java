/*
 * Inflates the restaurant list layout and binds six of its descendant views alongside the root.
 * inflate hands the new root to bind. bind fetches each view through required, casts it to its
 * expected class, and passes it to the constructor in field order. A missing id stops the process
 * with a NullPointerException naming the resource, and a view of the wrong class stops it with a
 * ClassCastException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.R;
import com.branotra.sm.ui.common.PaginatedRecyclerView;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.branotra.sm.ui.foodsearch.FoodSearchBarView;

/**
 * View binding of layout/fragment_restaurant_list: the quick-filter compose row, the search bar, the
 * empty view, the result list, the "show all restaurants" row and the star-discount widget.
 * RestaurantListFragment.inflateBinding looks the views up and calls the constructor itself.
 */
public final class RestaurantListBinding implements ViewBinding {
    /**
     * These fields carry no nullability annotations, but bind only ever passes non-null views into
     * them.
     */
    public final ConstraintLayout rootView;
    public final ComposeView composeViewRestaurantQuickFilter;
    public final FoodSearchBarView foodSearchBarRestaurantList;
    public final LinearLayout linearLayoutFoodSearchResultEmptyView;
    public final PaginatedRecyclerView recyclerViewRestaurantList;
    public final RelativeLayout relativeLayoutRestaurantSearchResultShowAllRestaurants;
    public final StarDiscountWidget starDiscountWidgetRestaurantList;

    public RestaurantListBinding(ConstraintLayout rootView, ComposeView composeViewRestaurantQuickFilter,
            FoodSearchBarView foodSearchBarRestaurantList, LinearLayout linearLayoutFoodSearchResultEmptyView,
            PaginatedRecyclerView recyclerViewRestaurantList,
            RelativeLayout relativeLayoutRestaurantSearchResultShowAllRestaurants,
            StarDiscountWidget starDiscountWidgetRestaurantList) {
        this.rootView = rootView;
        this.composeViewRestaurantQuickFilter = composeViewRestaurantQuickFilter;
        this.foodSearchBarRestaurantList = foodSearchBarRestaurantList;
        this.linearLayoutFoodSearchResultEmptyView = linearLayoutFoodSearchResultEmptyView;
        this.recyclerViewRestaurantList = recyclerViewRestaurantList;
        this.relativeLayoutRestaurantSearchResultShowAllRestaurants = relativeLayoutRestaurantSearchResultShowAllRestaurants;
        this.starDiscountWidgetRestaurantList = starDiscountWidgetRestaurantList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RestaurantListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent's layout params still apply. Calling
        // this with attachToParent true and a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_restaurant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The casts and the argument order must mirror the constructor. Reordering the lookups without
     * reordering the parameters would fail at runtime with a ClassCastException whenever the types
     * differ.
     */
    public static RestaurantListBinding bind(View rootView) {
        return new RestaurantListBinding(
                (ConstraintLayout) rootView,
                (ComposeView) required(rootView, R.id.composeViewRestaurantQuickFilter),
                (FoodSearchBarView) required(rootView, R.id.foodSearchBarRestaurantList),
                (LinearLayout) required(rootView, R.id.linearLayoutFoodSearchResultEmptyView),
                (PaginatedRecyclerView) required(rootView, R.id.recyclerViewRestaurantList),
                (RelativeLayout) required(rootView, R.id.relativeLayoutRestaurantSearchResultShowAllRestaurants),
                (StarDiscountWidget) required(rootView, R.id.starDiscountWidgetRestaurantList));
    }

    /**
     * findViewById matches rootView itself as well as its descendants. An id placed on the root
     * would therefore satisfy a lookup here.
     */
    private static View required(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
