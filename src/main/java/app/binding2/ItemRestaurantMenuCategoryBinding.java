/*
 * Produces the binding for one restaurant menu category block. inflate builds the view tree
 * detached, adds it to the parent if asked, and hands it to bind. bind finds six required child
 * views by id and throws on the first one missing. The block exposes its header, brand icon,
 * title, two divider views and a RecyclerView for the category's menus as public final fields for
 * the code that fills them.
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
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_restaurant_menu_category (the views its adapter reads).
 */
public final class ItemRestaurantMenuCategoryBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout dividerForBrand;
    @NonNull public final ConstraintLayout menuHeader;
    @NonNull public final ImageView brandIcon;
    @NonNull public final RecyclerView menus;
    @NonNull public final MaterialTextView title;
    /**
     * Kept as a plain View because only its presence and layout matter here; no subtype is needed.
     */
    @NonNull public final View topDivider;

    public ItemRestaurantMenuCategoryBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout dividerForBrand, @NonNull ConstraintLayout menuHeader, @NonNull ImageView brandIcon, @NonNull RecyclerView menus, @NonNull MaterialTextView title, @NonNull View topDivider) {
        this.root = root;
        this.dividerForBrand = dividerForBrand;
        this.menuHeader = menuHeader;
        this.brandIcon = brandIcon;
        this.menus = menus;
        this.title = title;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemRestaurantMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached so that bind sees it before any parent does.
        // Attaching is a separate optional step.
        View root = inflater.inflate(LayoutIds.item_restaurant_menu_category, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // any view lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ItemRestaurantMenuCategoryBinding bind(@NonNull View rootView) {
        // The lookups run in field order, and the first null one stops bind. For example, a layout
        // missing both the menu header and the RecyclerView reports only the header's id.
        ConstraintLayout dividerForBrand = ViewBindings.findChildViewById(rootView, ViewIds.constraintLayoutDividerForBrand);
        if (dividerForBrand == null) {
            // The message carries the full resource name from getResourceName, so the failing id
            // is readable in the stack trace.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.constraintLayoutDividerForBrand)));
        }
        ConstraintLayout menuHeader = ViewBindings.findChildViewById(rootView, ViewIds.constraintLayoutMenuHeader);
        if (menuHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.constraintLayoutMenuHeader)));
        }
        ImageView brandIcon = ViewBindings.findChildViewById(rootView, ViewIds.imageViewRestaurantMenuCategoryBrandIcon);
        if (brandIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewRestaurantMenuCategoryBrandIcon)));
        }
        // The nested RecyclerView comes back unconfigured; the adapter or layout manager must be
        // set by whoever uses the binding.
        RecyclerView menus = ViewBindings.findChildViewById(rootView, ViewIds.rcMenus);
        if (menus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.rcMenus)));
        }
        MaterialTextView title = ViewBindings.findChildViewById(rootView, ViewIds.tvMenuCategoryTitle);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tvMenuCategoryTitle)));
        }
        // Found as a plain View, so any view type with this id is accepted.
        View topDivider = ViewBindings.findChildViewById(rootView, ViewIds.viewTopDividerMenu);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.viewTopDividerMenu)));
        }
        // The root is cast only after all six lookups pass. A root that is not a ConstraintLayout
        // then throws ClassCastException.
        return new ItemRestaurantMenuCategoryBinding((ConstraintLayout) rootView, dividerForBrand, menuHeader, brandIcon, menus, title, topDivider);
    }
}
