/*
 * Pairs two ComposeViews set by the constructor in argument order. getRoot returns the first, so
 * the second is available only through its field.
 */
package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeDualBinding implements ViewBinding {
    public final ComposeView firstComposeView;
    public final ComposeView secondComposeView;

    public ComposeDualBinding(ComposeView composeView, ComposeView composeView2) {
        this.firstComposeView = composeView;
        this.secondComposeView = composeView2;
    }

    @Override
    public final View getRoot() {
        return this.firstComposeView;
    }
}
