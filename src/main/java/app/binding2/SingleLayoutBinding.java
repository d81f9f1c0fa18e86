/*
 * A binding with only a ConstraintLayout root and an int tag, both stored as given.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleLayoutBinding implements ViewBinding {
    /**
     * getRoot() switches on this value but returns root for 0 and for every other value, so the
     * tag never affects the result.
     */
    public final int layoutType;
    public final ConstraintLayout root;

    public SingleLayoutBinding(ConstraintLayout constraintLayout, int i) {
        this.layoutType = i;
        this.root = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.layoutType) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
