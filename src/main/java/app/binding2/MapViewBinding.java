/*
 * Pairs a layout's ConstraintLayout root with its MapView child, both passed to the constructor,
 * and returns that root through getRoot.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

public final class MapViewBinding
implements ViewBinding {
    public final ConstraintLayout root;
    public final MapView mapView;

    public MapViewBinding(ConstraintLayout constraintLayout, MapView mapView) {
        root = constraintLayout;
        this.mapView = mapView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
