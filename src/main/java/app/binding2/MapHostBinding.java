/*
 * Keeps a ConstraintLayout root and a MapView, both set by the constructor. getRoot returns the
 * ConstraintLayout, so the map is reached only through mapView.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;

public final class MapHostBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MapView mapView;

    public MapHostBinding(ConstraintLayout constraintLayout, MapView mapView) {
        this.rootLayout = constraintLayout;
        this.mapView = mapView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
