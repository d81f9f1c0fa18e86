/*
 * Inflates or wraps the checkout activity layout, a frame layout holding a fragment container and
 * a separate status bar view. inflate passes the inflated tree to bind. bind checks that both
 * children exist but keeps only the status bar view, together with the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FrameBinding implements ViewBinding {

    public final FrameLayout root;
    public final View view;

    /**
     * The first argument is the status bar view and the second is the root, the reverse of the
     * field order.
     */
    public FrameBinding(View view, FrameLayout root) {
        this.root = root;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
    /** Inflates activity_checkout: the fragment container and the view painted behind the status bar. */
    public static FrameBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.activity_checkout, null, false));
    }

    public static FrameBinding bind(View view) {
        // id always holds the ID last looked up, so a failure message names the view that was
        // actually missing. If the container is absent, the status bar view is never looked up.
        int id = ViewIds.fragmentContainerView;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.viewStatusBarColorLayout;
            View statusBarColorLayout = ViewBindings.findChildViewById(view, id);
            if (statusBarColorLayout != null) {
                return new FrameBinding(statusBarColorLayout, (FrameLayout) view);
            }
        }
        // A missing child throws here instead of being reported with a null return, so callers get
        // no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
