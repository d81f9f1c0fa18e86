/*
 * Builds a complaint row binding by inflating the layout and then resolving its check box and
 * title by id below the root. The build fails at once when either view is absent. inflate always
 * finishes through bind, so both ways of creating the binding share the same lookups and the same
 * error.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import android.widget.LinearLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_rate_food_order_complaints (the views its adapter reads).
 */
public final class ItemRateFoodOrderComplaintsBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialCheckBox checkBox;
    @NonNull public final MaterialTextView title;

    public ItemRateFoodOrderComplaintsBinding(@NonNull LinearLayout root, @NonNull MaterialCheckBox checkBox, @NonNull MaterialTextView title) {
        this.root = root;
        this.checkBox = checkBox;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemRateFoodOrderComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached first and adds the row only when attachToParent is true. With true and
        // a null parent, addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.item_rate_food_order_complaints, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ItemRateFoodOrderComplaintsBinding bind(@NonNull View rootView) {
        // The check box is looked up first, so when both views are missing the exception names the
        // check box id.
        MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, ViewIds.materialCheckboxRateFoodOrderItem);
        if (checkBox == null) {
            // getResourceName turns the numeric id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialCheckboxRateFoodOrderItem)));
        }
        MaterialTextView title = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewRateFoodOrderItemTitle);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewRateFoodOrderItemTitle)));
        }
        // The root cast is unchecked. A root that is not a LinearLayout throws ClassCastException,
        // and only after both lookups have succeeded.
        return new ItemRateFoodOrderComplaintsBinding((LinearLayout) rootView, checkBox, title);
    }
}
