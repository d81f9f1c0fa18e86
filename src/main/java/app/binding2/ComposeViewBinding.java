/*
 * Pairs a layout's ConstraintLayout root with its ComposeView child, both handed to the
 * constructor, and getRoot returns that root for ViewBinding users.
 */
package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding
implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView composeView;

    public ComposeViewBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        root = constraintLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
