/*
 * Holds the views of a map screen with an address search: the root layout, back and confirm
 * buttons, a search field, a map view, an info view with an address text, a disclaimer container
 * and its button, a current-location row and a search-results page. The constructor only stores
 * the references it is given; it looks nothing up and checks nothing at run time, so the caller
 * must find each view and pass the right one, since @NonNull is only a lint hint. The two nested
 * holders each group a root view with the one child that code reads.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;

/**
 * Views of fragment_huawei_map as HuaweiMapFragment and its handlers read them.
 */
public final class HuaweiMapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View backButton;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final View infoView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final View containerDisclaimer;
    @NonNull
    public final View disclaimerButton;
    @NonNull
    public final CurrentLocationLayout currentLocationLayout;
    @NonNull
    public final PromptPage promptPage;
    @NonNull
    public final View confirmButton;

    /**
     * Arguments follow field order. Several are plain View (back, info, disclaimer container,
     * disclaimer button, confirm), so swapping two of them compiles but wires the wrong view.
     */
    public HuaweiMapBinding(@NonNull ConstraintLayout rootView, @NonNull View backButton, @NonNull EditText searchEditText,
                            @NonNull MapView mapView, @NonNull View infoView, @NonNull TextView tvAddress,
                            @NonNull View containerDisclaimer, @NonNull View disclaimerButton,
                            @NonNull CurrentLocationLayout currentLocationLayout, @NonNull PromptPage promptPage,
                            @NonNull View confirmButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.mapView = mapView;
        this.infoView = infoView;
        this.tvAddress = tvAddress;
        this.containerDisclaimer = containerDisclaimer;
        this.disclaimerButton = disclaimerButton;
        this.currentLocationLayout = currentLocationLayout;
        this.promptPage = promptPage;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as the public rootView field, so the two are interchangeable.
        return rootView;
    }

    /** The "use current location" row. */
    public static final class CurrentLocationLayout {
        @NonNull
        public final View root;
        @NonNull
        public final TextView currentLocationText;

        /**
         * Both references come from the caller; this holder finds nothing inside root by itself.
         */
        public CurrentLocationLayout(@NonNull View root, @NonNull TextView currentLocationText) {
            this.root = root;
            this.currentLocationText = currentLocationText;
        }
    }

    /** The search page over the map. */
    public static final class PromptPage {
        @NonNull
        public final View root;
        @NonNull
        public final RecyclerView searchResultList;

        /**
         * root and searchResultList are stored as given, with no check that the list sits inside
         * root.
         */
        public PromptPage(@NonNull View root, @NonNull RecyclerView searchResultList) {
            this.root = root;
            this.searchResultList = searchResultList;
        }
    }
}
