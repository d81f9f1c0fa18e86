/*
 * Wraps a ComposeView as the RecyclerView row for a sponsored item and keeps the callback, height
 * and modifier the adapter gives it at creation. The adapter sets the view's content on each bind
 * and passes this holder to that content.
 */
package app.dynamicpage.ui;

import androidx.annotation.NonNull;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class ComposeSponsoredViewHolder extends RecyclerView.ViewHolder {
    public final ComposeView composeView;
    public final Function1 callback;
    public final float height;
    public final Modifier modifier;

    public ComposeSponsoredViewHolder(@NonNull ComposeView composeView,
                                      @NonNull Function1 callback,
                                      float height,
                                      @NonNull Modifier modifier) {
        super(composeView);
        this.composeView = composeView;
        this.callback = callback;
        this.height = height;
        this.modifier = modifier;
    }
}
