/*
 * Holds the views of the map screen layout, including the nested search bar binding, and passes
 * the dirty-flag cycle on to that child. invalidateAll marks this binding and then the search bar
 * dirty before asking for a rebind. hasPendingBindings answers true if either one has set bits,
 * and executeBindings clears its own flags and then runs the child's bindings. No variables or
 * observable fields are bound, so the only real work a rebind does here is on the search bar. The
 * static bind looks the binding up by the map layout id.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_google_map.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentGoogleMapBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final IncludedLayouts sIncludes;

    static {
        // Sixteen slots, one more than the highest slot number used below (15). Slot 0 is recorded
        // as including google_map_search_bar, and that binding goes in slot 1, so the views found
        // by id start at slot 2.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"google_map_search_bar"}, new int[] {1}, new int[] {R.layout.google_map_search_bar});
        // Id-to-slot table for the views found by id; for example, btnSave lands in slot 15, the
        // last of the 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.searchTextInputLayout, 3);
        sViewsWithIds.put(R.id.searchTextInputEditText, 4);
        sViewsWithIds.put(R.id.mapState, 5);
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.linearLayoutGoogleMapPinTooltip, 7);
        sViewsWithIds.put(R.id.linearLayoutGoogleMapCurrentLocationTooltip, 9);
        sViewsWithIds.put(R.id.currentLocationPin, 10);
        sViewsWithIds.put(R.id.viewGoogleMap, 11);
        sViewsWithIds.put(R.id.textViewGoogleMapOrderLocationInfo, 13);
        sViewsWithIds.put(R.id.textViewGoogleMapAddressInfo, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }

    public final MaterialButton btnSave;
    public final ImageView currentLocationPin;
    public final View viewGoogleMap;
    public final LinearLayout linearLayoutGoogleMapCurrentLocationTooltip;
    public final LinearLayout linearLayoutGoogleMapPinTooltip;
    public final GoogleMapSearchBarBinding searchBar;
    public final Group mapState;
    public final MapView mapView;
    public final TextInputEditText searchTextInputEditText;
    public final TextInputLayout searchTextInputLayout;
    public final MaterialTextView textViewGoogleMapOrderLocationInfo;
    public final MaterialTextView textViewGoogleMapAddressInfo;
    public final MaterialToolbar toolbar;
    /**
     * Starts at -1L, all bits set, so the first hasPendingBindings call answers true.
     */
    public long mDirtyFlags = -1L;

    public FragmentGoogleMapBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnSave, ImageView currentLocationPin, View viewGoogleMap, LinearLayout linearLayoutGoogleMapCurrentLocationTooltip, LinearLayout linearLayoutGoogleMapPinTooltip, GoogleMapSearchBarBinding searchBar, Group mapState, MapView mapView, TextInputEditText searchTextInputEditText, TextInputLayout searchTextInputLayout, MaterialTextView textViewGoogleMapOrderLocationInfo, MaterialTextView textViewGoogleMapAddressInfo, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.btnSave = btnSave;
        this.currentLocationPin = currentLocationPin;
        this.viewGoogleMap = viewGoogleMap;
        this.linearLayoutGoogleMapCurrentLocationTooltip = linearLayoutGoogleMapCurrentLocationTooltip;
        this.linearLayoutGoogleMapPinTooltip = linearLayoutGoogleMapPinTooltip;
        this.searchBar = searchBar;
        this.mapState = mapState;
        this.mapView = mapView;
        this.searchTextInputEditText = searchTextInputEditText;
        this.searchTextInputLayout = searchTextInputLayout;
        this.textViewGoogleMapOrderLocationInfo = textViewGoogleMapOrderLocationInfo;
        this.textViewGoogleMapAddressInfo = textViewGoogleMapAddressInfo;
        this.toolbar = toolbar;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // The search bar is null-checked before the cascade; when it is present it is also marked
        // dirty, so the whole tree rebinds together.
        if (searchBar != null) searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent stays pending while the child still has bits set, even once its own flags are
        // zero.
        if (searchBar != null && searchBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs, so an invalidateAll that
            // arrives during the child's work sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the search bar's pending bindings after this binding's own, through the base class
        // helper.
        if (searchBar != null) executeBindingsOn(searchBar);
    }

    @NonNull
    public static FragmentGoogleMapBinding bind(@NonNull View view) {
        // Passes a null binding component; the cast throws ClassCastException if the base bind
        // returns a binding of another type for this view.
        return (FragmentGoogleMapBinding) bind(null, view, R.layout.fragment_google_map);
    }
}
