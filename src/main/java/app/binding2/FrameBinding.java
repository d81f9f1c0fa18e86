package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    public final FrameLayout root;
    public final View view;

    /**
     * The parameter order is view first, then root, the reverse of the field order, so callers
     * must match it.
     */
    public FrameBinding(View view, FrameLayout root) {
        this.root = root;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
