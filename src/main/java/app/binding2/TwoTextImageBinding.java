/*
 * Wraps a ConstraintLayout root with an AppCompatImageView and two TextViews, plus an int
 * layoutType supplied by the caller.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextImageBinding implements ViewBinding {
    public final int layoutType;
    public final AppCompatImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final ConstraintLayout root;

    /**
     * The trailing int is stored unchecked, and any value is valid because getRoot() has no
     * failing case.
     */
    public TwoTextImageBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, int i) {
        this.layoutType = i;
        this.root = constraintLayout;
        this.imageView = appCompatImageView;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Cases 0 through 3 and the default all return root, so every layoutType yields the same
        // root view.
        switch (this.layoutType) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            default:
                return this.root;
        }
    }
}
