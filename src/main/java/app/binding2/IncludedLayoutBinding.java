package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a plain included layout (its root only) in fragment_cart, fragment_checkout_time_selection
 * and fragment_home: com.branotra.sm.DataBinderMapperImpl binds the included root with bind(View).
 */
public final class IncludedLayoutBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private IncludedLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View view) {
        return new IncludedLayoutBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
