/*
 * Binds a number-picker layout whose root is a LinearLayout holding minus and plus buttons, a
 * value text, a loading image and a button row. inflate adds the inflated tree to a parent and
 * then calls bind, which fetches each child by id and throws on the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

/**
 * Binding of the food number picker (layout/layout_food_number_picker): minus and plus buttons, the
 * value, the loading image shown instead of the value, and the row holding the buttons.
 */
public final class FoodNumberPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView buttonMinus;
    public final ImageView buttonPlus;
    public final TextView textviewValue;
    public final ImageView imageviewFoodLoading;
    public final View layoutPlusMinusButton;

    private FoodNumberPickerBinding(LinearLayout rootView, ImageView buttonMinus, ImageView buttonPlus,
            TextView textviewValue, ImageView imageviewFoodLoading, View layoutPlusMinusButton) {
        this.rootView = rootView;
        this.buttonMinus = buttonMinus;
        this.buttonPlus = buttonPlus;
        this.textviewValue = textviewValue;
        this.imageviewFoodLoading = imageviewFoodLoading;
        this.layoutPlusMinusButton = layoutPlusMinusButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates the picker layout into parent (the FoodNumberPicker itself) and binds it.
     */
    public static FoodNumberPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false returns the inflated LinearLayout itself, which bind
        // needs. The explicit addView then attaches it, so parent must be non-null.
        View root = inflater.inflate(R.layout.layout_food_number_picker, parent, false);
        parent.addView(root);
        return bind(root);
    }

    public static FoodNumberPickerBinding bind(View rootView) {
        // Each cast throws ClassCastException if the view has another type; layoutPlusMinusButton
        // stays a plain View, so any view class passes.
        return new FoodNumberPickerBinding(
                (LinearLayout) rootView,
                (ImageView) required(rootView, R.id.buttonMinus),
                (ImageView) required(rootView, R.id.buttonPlus),
                (TextView) required(rootView, R.id.textviewValue),
                (ImageView) required(rootView, R.id.imageviewFoodLoading),
                required(rootView, R.id.layoutPlusMinusButton));
    }

    /**
     * ViewBindings.findChildViewById searches only the views under rootView, never rootView
     * itself, and a null result becomes a NullPointerException that names the id's resource.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
