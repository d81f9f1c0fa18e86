/*
 * Wraps a ConstraintLayout root and one AppCompatImageView, both stored as the constructor
 * receives them.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageLayoutBinding2 implements ViewBinding {
    /**
     * A tag supplied by the caller. getRoot() returns root for 0 and for every other value alike,
     * so the tag never changes which view is returned.
     */
    public final int layoutType;
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;

    public ImageLayoutBinding2(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, int i) {
        this.layoutType = i;
        this.root = constraintLayout;
        this.imageView = appCompatImageView;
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
