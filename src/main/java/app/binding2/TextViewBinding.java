/*
 * Keeps a ConstraintLayout root and its TextView child as given to the constructor, with getRoot
 * returning the root for ViewBinding callers.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding
implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;

    public TextViewBinding(ConstraintLayout constraintLayout, TextView textView) {
        root = constraintLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
