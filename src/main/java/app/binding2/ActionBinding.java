/*
 * Holds the views of one inflated layout (a constraint root with a button, a text view and a plain
 * view) so callers reach them as fields instead of looking each one up. The constructor only
 * stores what it is given, and getRoot hands the root to the view binding framework.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionBinding implements ViewBinding {
    // Layout variant this binding was created for; every variant shares the same root.
    public final int variant;
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final MaterialTextView textView;
    public final View view;

    /**
     * Stores each argument without a null check, so a null passed here stays null in its field.
     */
    public ActionBinding(ConstraintLayout root, MaterialButton button, MaterialTextView textView, View view, int variant) {
        this.variant = variant;
        this.root = root;
        this.button = button;
        this.textView = textView;
        this.view = view;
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
