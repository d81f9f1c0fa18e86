/*
 * Binds the cart summary frame by finding its expandable layout under the given root, and fails at
 * once if that layout is absent. The resulting object exposes the layout, and getRoot returns the
 * root unchanged.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/** The cart's collapsible summary (the cartSummary frame of fragment_cart) and its expandable part. */
public final class CartSummaryBinding implements ViewBinding {
    /**
     * Typed as a plain View, so a root of any type is accepted.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final ExpandableLayout expandableLayout;

    public CartSummaryBinding(@NonNull View rootView, @NonNull ExpandableLayout expandableLayout) {
        this.rootView = rootView;
        this.expandableLayout = expandableLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CartSummaryBinding bind(@NonNull View rootView) {
        ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, R.id.expandableLayout);
        if (expandableLayout == null) {
            // The message names the missing id, looked up through the root view's resources.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.expandableLayout));
        }
        return new CartSummaryBinding(rootView, expandableLayout);
    }
}
