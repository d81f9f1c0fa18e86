package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/layout_restaurant_delivery_info as RestaurantDeliveryInfoLayout binds it: the
 * layout is inflated into the custom view itself, which is the root. No code reads a child view.
 */
public final class LayoutRestaurantDeliveryInfoBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LayoutRestaurantDeliveryInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutRestaurantDeliveryInfoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutRestaurantDeliveryInfoBinding((LinearLayout) rootView);
    }
}
