/*
 * Gathers the map screen's views, including a MapView, a ConstraintLayout Group and one nested
 * binding, into final fields set once by the constructor. There is no inflate or bind; the caller
 * finds all fourteen values and passes them in parameter order, which matches field order. getRoot
 * hands back the ConstraintLayout as a View.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_google_map as GoogleMapFragment binds them by hand (GoogleMapFragment.inflateBinding),
 * in its constructor order.
 */
public final class GoogleMapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final ImageView currentLocationPin;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout linearLayoutGoogleMapCurrentLocationTooltip;
    @NonNull
    public final LinearLayout linearLayoutGoogleMapPinTooltip;
    /**
     * A nested binding rather than a view; its children are reached through its own fields.
     */
    @NonNull
    public final LocationSearchStateBinding locationSearchState;
    /**
     * A ConstraintLayout Group draws nothing itself: changing its visibility applies to every view
     * it references, so showing or hiding that set goes through this one field.
     */
    @NonNull
    public final Group mapState;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextInputEditText searchTextInputEditText;
    /**
     * The layout wrapping searchTextInputEditText; hint, error and end-icon settings live here
     * while the typed text lives on the edit text.
     */
    @NonNull
    public final TextInputLayout searchTextInputLayout;
    @NonNull
    public final MaterialTextView textViewGoogleMapAddressInfo;
    @NonNull
    public final MaterialTextView textViewGoogleMapOrderLocationInfo;
    @NonNull
    public final MaterialToolbar toolbar;

    public GoogleMapBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
                            @NonNull ImageView currentLocationPin, @NonNull View divider,
                            @NonNull LinearLayout linearLayoutGoogleMapCurrentLocationTooltip,
                            @NonNull LinearLayout linearLayoutGoogleMapPinTooltip,
                            @NonNull LocationSearchStateBinding locationSearchState, @NonNull Group mapState,
                            @NonNull MapView mapView, @NonNull TextInputEditText searchTextInputEditText,
                            @NonNull TextInputLayout searchTextInputLayout,
                            @NonNull MaterialTextView textViewGoogleMapAddressInfo,
                            @NonNull MaterialTextView textViewGoogleMapOrderLocationInfo,
                            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.currentLocationPin = currentLocationPin;
        this.divider = divider;
        this.linearLayoutGoogleMapCurrentLocationTooltip = linearLayoutGoogleMapCurrentLocationTooltip;
        this.linearLayoutGoogleMapPinTooltip = linearLayoutGoogleMapPinTooltip;
        this.locationSearchState = locationSearchState;
        this.mapState = mapState;
        this.mapView = mapView;
        this.searchTextInputEditText = searchTextInputEditText;
        this.searchTextInputLayout = searchTextInputLayout;
        this.textViewGoogleMapAddressInfo = textViewGoogleMapAddressInfo;
        this.textViewGoogleMapOrderLocationInfo = textViewGoogleMapOrderLocationInfo;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns View rather than the narrower ConstraintLayout; callers wanting layout methods
        // read rootView.
        return rootView;
    }
}
