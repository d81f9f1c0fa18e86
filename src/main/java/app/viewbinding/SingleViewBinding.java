package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout whose root is its only view (ProductListAdapter's hero-product slider row).
 */
public final class SingleViewBinding implements ViewBinding {
    @NonNull
    public final View view;

    public SingleViewBinding(@NonNull View view) {
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return view;
    }
}
