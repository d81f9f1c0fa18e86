package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

/**
 * MapView only renders correctly when the host forwards its lifecycle calls, such as onCreate,
 * onResume and onDestroy, to mapViewGooglePreview.
 */
public final class MapLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MapView mapViewGooglePreview;

    public MapLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MapView mapViewGooglePreview) {
        this.rootView = rootView;
        this.mapViewGooglePreview = mapViewGooglePreview;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
