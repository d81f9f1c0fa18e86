package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_checkout as CheckoutViewFactory builds it: the FrameLayout root and the
 * status bar colour view (the fragment container is only checked for presence).
 */
public final class ActivityCheckoutBinding implements ViewBinding {
    @NonNull
    public final View viewStatusBarColorLayout;
    @NonNull
    public final FrameLayout rootView;

    public ActivityCheckoutBinding(@NonNull View viewStatusBarColorLayout, @NonNull FrameLayout rootView) {
        this.viewStatusBarColorLayout = viewStatusBarColorLayout;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
