/*
 * Wraps a ConstraintLayout root and the map view inside it as two final fields; with no lookup
 * method, callers pass both views to the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;

public final class MapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MapView mapView;

    public MapBinding(@NonNull ConstraintLayout rootView,
                      @NonNull MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    /**
     * Returns the ConstraintLayout, not the map view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
