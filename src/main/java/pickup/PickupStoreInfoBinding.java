package pickup;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/layout_pickup_store_info.xml, the pickup store info included in
 * fragment_checkout_time_selection; the screen reads no child of it.
 */
public final class PickupStoreInfoBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private PickupStoreInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupStoreInfoBinding bind(@NonNull View view) {
        return new PickupStoreInfoBinding(view);
    }
}
