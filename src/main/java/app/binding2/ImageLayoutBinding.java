/*
 * Binds a constraint root with one image view. The constructor stores both views and the caller's
 * variant number, and getRoot hands the root back to the view binding framework.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageLayoutBinding implements ViewBinding {
    // Layout variant this binding was created for; every variant shares the same root.
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView imageView;

    public ImageLayoutBinding(ConstraintLayout root, ImageView imageView, int variant) {
        this.variant = variant;
        this.root = root;
        this.imageView = imageView;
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
