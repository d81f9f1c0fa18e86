/*
 * Holds the views of the location search results page and binds them from an existing view. bind
 * looks up the current-location button, the empty view and the results list in that order. It
 * builds the binding only when all three are found.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.ViewIds;

/**
 * Views of layout_location_search_state (included as locationSearchState in fragment_google_map) as
 * GoogleMapFragment reads them: the search results page shown over the map while searching. The
 * page itself is the results container.
 */
public final class LocationSearchStateBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View searchResultContainer;
    @NonNull
    public final MaterialButton useCurrentLocationButton;
    @NonNull
    public final View emptyResultView;
    @NonNull
    public final RecyclerView recyclerViewSearchResult;

    public LocationSearchStateBinding(@NonNull View rootView, @NonNull MaterialButton useCurrentLocationButton,
                                      @NonNull View emptyResultView, @NonNull RecyclerView recyclerViewSearchResult) {
        this.rootView = rootView;
        // searchResultContainer and rootView are the same object, so showing or hiding one also
        // affects the other.
        this.searchResultContainer = rootView;
        this.useCurrentLocationButton = useCurrentLocationButton;
        this.emptyResultView = emptyResultView;
        this.recyclerViewSearchResult = recyclerViewSearchResult;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first missing view. */
    @NonNull
    public static LocationSearchStateBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so whichever check fails, the throw
        // below names that view. For example, if the button is found but the empty view is
        // missing, id is left at emptyListView.
        int id = ViewIds.useCurrentLocation;
        // View.findViewById also checks the view itself, unlike ViewBindings.findChildViewById.
        MaterialButton button = view.findViewById(id);
        if (button != null) {
            id = ViewIds.emptyListView;
            View empty = view.findViewById(id);
            if (empty != null) {
                id = ViewIds.recyclerViewSearchResult;
                RecyclerView list = view.findViewById(id);
                if (list != null) {
                    return new LocationSearchStateBinding(view, button, empty, list);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
