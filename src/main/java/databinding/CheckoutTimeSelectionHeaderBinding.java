package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the header included in fragment_checkout_time_selection; com.branotra.sm.DataBinderMapperImpl
 * binds the included root with bind(View).
 */
public final class CheckoutTimeSelectionHeaderBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private CheckoutTimeSelectionHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static CheckoutTimeSelectionHeaderBinding bind(@NonNull View view) {
        return new CheckoutTimeSelectionHeaderBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
