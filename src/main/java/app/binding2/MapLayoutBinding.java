package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

/**
 * MapView only renders correctly when the host forwards its lifecycle calls, such as onCreate,
 * onResume and onDestroy, to mapView.
 */
public final class MapLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MapView mapView;

    public MapLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
