/*
 * Holds a ConstraintLayout root, the MaterialButton inside it and an int kind. getRoot switches on
 * kind, but every case returns the same ConstraintLayout, so the kind value never changes which
 * view is the root.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonVariantBinding implements ViewBinding {

    public final int kind;
    public final ConstraintLayout rootLayout;
    public final MaterialButton button;

    public ButtonVariantBinding(ConstraintLayout rootLayout, MaterialButton button, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
