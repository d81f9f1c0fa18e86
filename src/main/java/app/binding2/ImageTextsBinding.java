/*
 * Holds a ConstraintLayout root with an image, four MaterialTextViews and a separator view, all
 * passed in by the caller; getRoot() returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextsBinding implements ViewBinding {
    /**
     * Read only by getRoot()'s switch, whose case 0 and default both return root, so any int is
     * accepted.
     */
    public final int layoutType;
    public final ImageView imageView;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;
    public final View separator;
    public final ConstraintLayout root;

    /**
     * Parameters map in order: the four text views become firstText through fourthText, the final
     * View becomes separator, and the trailing int becomes layoutType.
     */
    public ImageTextsBinding(ConstraintLayout constraintLayout, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, View view, int i) {
        this.layoutType = i;
        this.root = constraintLayout;
        this.imageView = imageView;
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
        this.thirdText = materialTextView3;
        this.fourthText = materialTextView4;
        this.separator = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.layoutType) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
