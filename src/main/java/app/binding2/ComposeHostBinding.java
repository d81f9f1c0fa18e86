/*
 * Same shape as ComposeDualBinding: two ComposeViews stored in argument order, with the first
 * serving as the root that getRoot returns.
 */
package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding implements ViewBinding {
    public final ComposeView firstComposeView;
    public final ComposeView secondComposeView;

    public ComposeHostBinding(ComposeView composeView, ComposeView composeView2) {
        this.firstComposeView = composeView;
        this.secondComposeView = composeView2;
    }

    @Override
    public final View getRoot() { return firstComposeView; }
}
