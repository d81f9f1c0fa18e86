/*
 * Pairs a LinearLayout root, which getRoot returns, with an optional BaseBinding held in content.
 * Unlike the root, content is marked @Nullable, so callers must test it before use; both fields
 * are final and set once.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import common.BaseBinding;

public final class LinearContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @Nullable
    public final BaseBinding content;

    public LinearContentBinding(
            @NonNull LinearLayout rootView,
            @Nullable BaseBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
