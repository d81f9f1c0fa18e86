/*
 * Keeps a constraint layout root and its button together. getRoot returns the layout, which is the
 * view added to a parent, while callers reach the button through its field.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;

    public ButtonLayoutBinding(ConstraintLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
