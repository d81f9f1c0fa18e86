/*
 * Pairs a linear layout root with one text view. The constructor stores both unchecked, and
 * getRoot returns the layout as the view to attach.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textView;

    public LinearTextBinding(LinearLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
