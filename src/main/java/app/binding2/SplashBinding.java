/*
 * Collects the splash activity's views into typed fields, either from a freshly inflated
 * activity_splash tree or from an existing one. inflate creates the tree with no parent and passes
 * it to bind. bind looks up each required id with find, fails fast on the first one that is
 * absent, and only then builds the binding from the root cast to ConstraintLayout. The binding
 * holds no state beyond these references, and getRoot gives back that same root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The splash screen's views (activity_splash), as SplashViewBindingFactory looks them up: thirteen
 * views must be present, nine are kept.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonRetry;
    /** The certificate warning, shown inside the error screen when the certificate check failed. */
    public final ConstraintLayout constraintLayoutCertificate;
    /** The error screen (no connection or certificate). */
    public final ConstraintLayout constraintLayoutNoInternet;
    /** The normal splash content. */
    public final ConstraintLayout constraintLayoutSplash;
    public final View dividerConstraintLayoutCertificate;
    /** Opens the endpoint selection (internal builds only). */
    public final AppCompatImageView imageViewSplashEndpointSelection;
    public final AppCompatTextView textViewBottomDesc;
    public final MaterialTextView textViewInternetErrorDescription;

    public SplashBinding(ConstraintLayout root, MaterialButton buttonRetry, ConstraintLayout constraintLayoutCertificate,
                         ConstraintLayout constraintLayoutNoInternet, ConstraintLayout constraintLayoutSplash,
                         View dividerConstraintLayoutCertificate, AppCompatImageView imageViewSplashEndpointSelection,
                         AppCompatTextView textViewBottomDesc, MaterialTextView textViewInternetErrorDescription) {
        this.root = root;
        this.buttonRetry = buttonRetry;
        this.constraintLayoutCertificate = constraintLayoutCertificate;
        this.constraintLayoutNoInternet = constraintLayoutNoInternet;
        this.constraintLayoutSplash = constraintLayoutSplash;
        this.dividerConstraintLayoutCertificate = dividerConstraintLayoutCertificate;
        this.imageViewSplashEndpointSelection = imageViewSplashEndpointSelection;
        this.textViewBottomDesc = textViewBottomDesc;
        this.textViewInternetErrorDescription = textViewInternetErrorDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout parameters are not
     * resolved against any container and the view is attached nowhere until the caller does it.
     */
    public static SplashBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.activity_splash, null, false));
    }

    /**
     * Generic, so the caller's variable type picks T. Because of erasure, the class check happens
     * at the caller's assignment, and a view whose class does not match the variable throws
     * ClassCastException in bind rather than here. A missing id throws NullPointerException
     * carrying the id's resource name.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Lookups run in source order, so when several views are missing, the exception names the
     * first one in this list (buttonRetry before constraintLayoutCertificate, and so on). The cast
     * of root to ConstraintLayout comes only after all thirteen lookups, so a tree that has every
     * id but a different root type still fails, with ClassCastException.
     */
    public static SplashBinding bind(View root) {
        MaterialButton buttonRetry = find(root, ViewIds.buttonRetry);
        ConstraintLayout certificate = find(root, ViewIds.constraintLayoutCertificate);
        ConstraintLayout noInternet = find(root, ViewIds.constraintLayoutNoInternet);
        ConstraintLayout splash = find(root, ViewIds.constraintLayoutSplash);
        View divider = find(root, ViewIds.dividerConstraintLayoutCertificate);
        // certificateImage, noInternetImage, logo, certificateText and errorTitle are fetched only
        // so that a layout lacking them is rejected; none of them reaches the constructor.
        ImageView certificateImage = find(root, ViewIds.imageViewCertificate);
        AppCompatImageView noInternetImage = find(root, ViewIds.imageViewNoInternet);
        AppCompatImageView endpointSelection = find(root, ViewIds.imageViewSplashEndpointSelection);
        AppCompatImageView logo = find(root, ViewIds.imageviewMigrosLogo);
        AppCompatTextView bottomDesc = find(root, ViewIds.textViewBottomDesc);
        MaterialTextView certificateText = find(root, ViewIds.textViewCertificate);
        MaterialTextView errorDescription = find(root, ViewIds.textViewInternetErrorDescription);
        MaterialTextView errorTitle = find(root, ViewIds.textViewInternetErrorTitle);
        return new SplashBinding((ConstraintLayout) root, buttonRetry, certificate, noInternet, splash, divider,
                endpointSelection, bottomDesc, errorDescription);
    }
}
