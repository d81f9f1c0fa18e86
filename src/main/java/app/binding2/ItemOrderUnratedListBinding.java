/*
 * Holds the views of one unrated-order row from item_order_unrated_list, so code filling the row
 * reaches them as typed fields. inflate creates the view tree without letting the inflater attach
 * it, adds it to the parent only on request, then calls bind. bind looks up five children by id in
 * a fixed order and throws on the first missing one. Only when all exist does it cast the root to
 * ConstraintLayout and build the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_order_unrated_list (the views its adapter reads).
 */
public final class ItemOrderUnratedListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final MaterialTextView rateSuggestionTitle;
    @NonNull public final MaterialTextView orderDate;
    @NonNull public final MaterialTextView orderDetail;
    /**
     * The view with id textViewTitle must be an AppCompatTextView or a subclass, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull public final AppCompatTextView title;
    /**
     * A bare View from the viewLine id, so any view class may carry it.
     */
    @NonNull public final View line;

    public ItemOrderUnratedListBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView rateSuggestionTitle, @NonNull MaterialTextView orderDate, @NonNull MaterialTextView orderDetail, @NonNull AppCompatTextView title, @NonNull View line) {
        this.root = root;
        this.rateSuggestionTitle = rateSuggestionTitle;
        this.orderDate = orderDate;
        this.orderDetail = orderDetail;
        this.title = title;
        this.line = line;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemOrderUnratedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params; false leaves attaching to the flag check below.
        View root = inflater.inflate(LayoutIds.item_order_unrated_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, otherwise addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ItemOrderUnratedListBinding bind(@NonNull View rootView) {
        // Checked first, so a layout missing several of these ids reports textRateSuggestionTitle
        // whenever it is among them.
        MaterialTextView rateSuggestionTitle = ViewBindings.findChildViewById(rootView, ViewIds.textRateSuggestionTitle);
        if (rateSuggestionTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textRateSuggestionTitle)));
        }
        MaterialTextView orderDate = ViewBindings.findChildViewById(rootView, ViewIds.textViewOrderDate);
        if (orderDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewOrderDate)));
        }
        MaterialTextView orderDetail = ViewBindings.findChildViewById(rootView, ViewIds.textViewOrderDetail);
        if (orderDetail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewOrderDetail)));
        }
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, ViewIds.textViewTitle);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewTitle)));
        }
        // The last check, reached only when the four text views above all exist.
        View line = ViewBindings.findChildViewById(rootView, ViewIds.viewLine);
        if (line == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.viewLine)));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemOrderUnratedListBinding((ConstraintLayout) rootView, rateSuggestionTitle, orderDate, orderDetail, title, line);
    }
}
