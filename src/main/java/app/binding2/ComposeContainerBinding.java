/*
 * Pairs a ConstraintLayout root with the ComposeView it contains. Compose content is set on
 * composeView, while getRoot hands the ConstraintLayout to whatever attaches the layout.
 */
package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;

    public ComposeContainerBinding(ConstraintLayout rootLayout, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
