/*
 * Holds a layout's ConstraintLayout root and its MaterialTextView child as passed to the
 * constructor; getRoot exposes the root as the ViewBinding contract requires.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MaterialTextBinding
implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView materialText;

    public MaterialTextBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        root = constraintLayout;
        materialText = materialTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
