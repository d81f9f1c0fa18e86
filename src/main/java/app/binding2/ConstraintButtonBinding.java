/*
 * Pairs a ConstraintLayout root with the MaterialButton inside it. getRoot() returns the layout,
 * and both views arrive ready-made through the constructor, which performs no lookup or null
 * check.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ConstraintButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;

    public ConstraintButtonBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.root = constraintLayout;
        this.button = materialButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
