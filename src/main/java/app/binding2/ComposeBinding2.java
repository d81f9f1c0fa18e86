/*
 * Pairs a ConstraintLayout root with the ComposeView inside it. Both are fixed at construction, so
 * callers read the Compose host as a field and get the root through getRoot.
 */
package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeBinding2 implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout root;

    public ComposeBinding2(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.root = constraintLayout;
        this.composeView = composeView;
    }

    /**
     * Hands back the first constructor argument unchanged.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
