/*
 * Inflates or binds one auto-complete suggestion row and exposes its name text, type text and
 * divider. inflate builds the row from the item layout and passes it to bind. bind looks up each
 * child by id through find and stops with an exception if any is absent; only then is the binding
 * constructed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_auto_complete.xml as AutoCompleteAdapter builds it.
 */
public final class AutoCompleteItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textViewAutoCompleteName;
    @NonNull
    public final MaterialTextView textViewAutoCompleteType;
    @NonNull
    public final View viewAutoCompleteDivider;

    public AutoCompleteItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView textViewAutoCompleteName,
            @NonNull MaterialTextView textViewAutoCompleteType,
            @NonNull View viewAutoCompleteDivider) {
        this.rootView = rootView;
        this.textViewAutoCompleteName = textViewAutoCompleteName;
        this.textViewAutoCompleteType = textViewAutoCompleteType;
        this.viewAutoCompleteDivider = viewAutoCompleteDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root's XML attributes are not
        // applied until the row is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the returned view is the row itself, then
        // adds it afterwards. parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(LayoutIds.item_auto_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The target type is inferred from the assignment, so a view of a different class fails with
     * ClassCastException at the call site rather than here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public static AutoCompleteItemBinding bind(@NonNull View root) {
        MaterialTextView textViewAutoCompleteName = find(root, ViewIds.textViewAutoCompleteName);
        MaterialTextView textViewAutoCompleteType = find(root, ViewIds.textViewAutoCompleteType);
        View viewAutoCompleteDivider = find(root, ViewIds.viewAutoCompleteDivider);
        // Casts root to ConstraintLayout, so binding a row whose top view is another type throws
        // ClassCastException.
        return new AutoCompleteItemBinding((ConstraintLayout) root, textViewAutoCompleteName, textViewAutoCompleteType, viewAutoCompleteDivider);
    }
}
