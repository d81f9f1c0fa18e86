/*
 * Holds a ConstraintLayout root, which getRoot returns for attaching to a parent, and a
 * MaterialTextView reached through textView. The constructor stores both as passed, with no lookup
 * or validation, and the final fields stay fixed afterwards.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textView;

    public TextLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
