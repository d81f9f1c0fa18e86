/*
 * Holds the views of the location permission screen: the allow-permission and enter-address
 * buttons, a close image, and the title and description texts. It only stores what its constructor
 * receives, so nothing here checks that the views exist or come from one layout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_location_permission; LocationPermissionFragment looks the views up and hands them in.
 */
public final class LocationPermissionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonAllowLocationPermission;
    public final MaterialButton buttonEnterAddress;
    public final AppCompatImageView imageViewClose;
    public final AppCompatTextView textViewLocationPermissionDescription;
    public final AppCompatTextView textViewLocationPermissionTitle;

    public LocationPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonAllowLocationPermission,
            @NonNull MaterialButton buttonEnterAddress, @NonNull AppCompatImageView imageViewClose,
            @NonNull AppCompatTextView textViewLocationPermissionDescription,
            @NonNull AppCompatTextView textViewLocationPermissionTitle) {
        this.rootView = rootView;
        this.buttonAllowLocationPermission = buttonAllowLocationPermission;
        this.buttonEnterAddress = buttonEnterAddress;
        this.imageViewClose = imageViewClose;
        this.textViewLocationPermissionDescription = textViewLocationPermissionDescription;
        this.textViewLocationPermissionTitle = textViewLocationPermissionTitle;
    }

    /**
     * Returns the ConstraintLayout root, so callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
