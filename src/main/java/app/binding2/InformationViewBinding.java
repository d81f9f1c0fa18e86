/*
 * Binds the icon-and-description layout. inflate builds the view unattached, optionally adds it to
 * the parent, and then calls bind, which finds the two child views and wraps them with the root.
 * The root also fills the container field, so both names point at one ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * View binding of layout layout_information_view as InformationView inflates it into itself: the
 * constraint container (the layout's root), its icon and its description.
 */
public final class InformationViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView description;

    public InformationViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView description) {
        this.root = root;
        // container is the root itself, not a child, so both fields always hold the same object.
        this.container = root;
        this.icon = icon;
        this.description = description;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InformationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view; the add is done next by hand.
        View root = inflater.inflate(LayoutIds.layout_information_view, parent, false);
        // A null parent is skipped even when attachToParent is true, and the view is then returned
        // unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    @NonNull
    public static InformationViewBinding bind(@NonNull View rootView) {
        int id = ViewIds.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // id is reassigned before each lookup so the message below names the view that failed.
            // A missing icon reports ViewIds.icon, and a missing description reports
            // R.id.description.
            id = com.branotra.sm.R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                // The cast assumes the root is a ConstraintLayout; a root of another type throws
                // ClassCastException here.
                return new InformationViewBinding((ConstraintLayout) rootView, icon, description);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
