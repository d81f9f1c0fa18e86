package app.dispatch2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by layouts made of a root and one child view (the merged binding of several
 * one-child layouts): kind tells which layout it was built for (27 the GartaRo loading screen's
 * ComposeView, 29 a CMS ingredient row's text view).
 */
public final class DelegatingHolder implements ViewBinding {
    public final int kind;
    @NonNull
    public final View root;
    @NonNull
    public final View child;

    public DelegatingHolder(int kind, @NonNull View root, @NonNull View child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
