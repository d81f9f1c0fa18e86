package com.google.firebase.messaging;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding (short name kept as the app mapper imports it) of a plain included layout in
 * fragment_checkout_time_selection, fragment_huawei_order_track and fragment_google_order_track:
 * com.branotra.sm.DataBinderMapperImpl binds the included root with k(View) or j(View).
 */
public final class o_2 implements ViewBinding {

    @NonNull
    private final View rootView;

    private o_2(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static o_2 k(@NonNull View view) {
        return new o_2(view);
    }

    @NonNull
    public static o_2 j(@NonNull View view) {
        return new o_2(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
