/*
 * Holds a ConstraintLayout root and two TextViews passed to the constructor, plus a variant
 * number; getRoot returns the root whichever variant is stored.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;

    /**
     * Unlike the other variant-carrying bindings here, no bind method picks the variant; the
     * caller supplies it.
     */
    public TextPairBinding(ConstraintLayout rootLayout, TextView firstTextView, TextView secondTextView,
            int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
