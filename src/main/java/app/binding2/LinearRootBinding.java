/*
 * Wraps a LinearLayout root together with a layout number supplied by the caller.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
    public final int layoutVariant;
    public final LinearLayout root;

    public LinearRootBinding(LinearLayout linearLayout, int i) {
        this.layoutVariant = i;
        this.root = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The switch has no cases, so any layoutVariant value, negative or not, returns the same
        // root.
        switch (this.layoutVariant) {
        }
        return this.root;
    }
}
