/*
 * Binds a location search layout: a constraint root with a results recycler view and a text view
 * for using the current location. bind looks up both children and returns a binding marked as
 * variant 1. If either child is missing, it reports the resource name and returns null instead.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;

import errors.ErrorReporter;

public final class RecyclerTextBinding implements ViewBinding {
    // Layout variant this binding was created for; every variant shares the same root.
    public final int variant;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final MaterialTextView textView;

    public RecyclerTextBinding(ConstraintLayout root, RecyclerView recyclerView, MaterialTextView textView, int variant) {
        this.variant = variant;
        this.root = root;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static RecyclerTextBinding bind(View view) {
        int id = ViewIds.locationResultsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // id moves on before each lookup, so a failure report names the view that was not
            // found. A missing recycler view stops the search before the text view is checked.
            id = ViewIds.useCurrentLocation;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new RecyclerTextBinding((ConstraintLayout) view, recyclerView, textView, 1);
            }
        }

        // Reporting and returning null means the caller gets no exception and has to handle the
        // null result itself.
        ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(id));
        return null;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
