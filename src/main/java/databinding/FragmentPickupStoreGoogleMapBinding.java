/*
 * Resolves the fourteen views of the pickup store map screen from an inflated root and tracks
 * rebinds with a long of dirty bits. The views are a MapView, zoom and search-area buttons, a
 * search field, filter lists, store card views and a loading view. mapBindings fills an Object
 * array of length 15 through sViewsWithIds, and the private constructor casts slots 1 to 14 into
 * fields in slot order, tags the root and calls invalidateAll. The static bind method asks the
 * inherited bind for this layout with a null component and casts the result.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_pickup_store_google_map.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentPickupStoreGoogleMapBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers belong to this layout's table alone. textInputEditTextSearch has slot 5 and
        // imageViewBackButton slot 12 here, while the search place binding gives the same ids
        // slots 1 and 3, so each binding must index with its own table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.buttonPickUpStoreSearchArea, 2);
        sViewsWithIds.put(R.id.listFilter, 3);
        sViewsWithIds.put(R.id.tvToolbarSearch, 4);
        sViewsWithIds.put(R.id.textInputEditTextSearch, 5);
        sViewsWithIds.put(R.id.buttonZoomIn, 6);
        sViewsWithIds.put(R.id.buttonZoomOut, 7);
        sViewsWithIds.put(R.id.locationText, 8);
        sViewsWithIds.put(R.id.favouriteStoreView, 9);
        sViewsWithIds.put(R.id.recyclerViewPickupStoreFilter, 10);
        sViewsWithIds.put(R.id.pickUpStoreCardListView, 11);
        sViewsWithIds.put(R.id.imageViewBackButton, 12);
        sViewsWithIds.put(R.id.imageViewCurrentLocationPin, 13);
        sViewsWithIds.put(R.id.loadingView, 14);
    }

    public final MapView mapView;
    public final MaterialButton buttonPickUpStoreSearchArea;
    public final RecyclerView listFilter;
    public final MaterialTextView tvToolbarSearch;
    public final TextInputEditText textInputEditTextSearch;
    public final MaterialButton buttonZoomIn;
    public final MaterialButton buttonZoomOut;
    public final MaterialTextView locationText;
    public final View favouriteStoreView;
    public final RecyclerView recyclerViewPickupStoreFilter;
    public final View pickUpStoreCardListView;
    public final ImageView imageViewBackButton;
    public final ImageView imageViewCurrentLocationPin;
    /** Progress shown while the stores load (the map fragment hides it once the markers are drawn). */
    public final View loadingView;
    public long mDirtyFlags = -1L;

    public FragmentPickupStoreGoogleMapBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 covers slot 0 plus the 14 slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentPickupStoreGoogleMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // This binding only stores the MapView; no lifecycle call reaches it from this class.
        this.mapView = (MapView) bindings[1];
        this.buttonPickUpStoreSearchArea = (MaterialButton) bindings[2];
        // listFilter and recyclerViewPickupStoreFilter are both RecyclerViews, at slots 3 and 10.
        // A swapped slot number would still cast and hand each field the other list.
        this.listFilter = (RecyclerView) bindings[3];
        this.tvToolbarSearch = (MaterialTextView) bindings[4];
        this.textInputEditTextSearch = (TextInputEditText) bindings[5];
        this.buttonZoomIn = (MaterialButton) bindings[6];
        this.buttonZoomOut = (MaterialButton) bindings[7];
        this.locationText = (MaterialTextView) bindings[8];
        // favouriteStoreView and pickUpStoreCardListView are cast to plain View, so any view at
        // slots 9 and 11 is accepted.
        this.favouriteStoreView = (View) bindings[9];
        this.recyclerViewPickupStoreFilter = (RecyclerView) bindings[10];
        this.pickUpStoreCardListView = (View) bindings[11];
        this.imageViewBackButton = (ImageView) bindings[12];
        this.imageViewCurrentLocationPin = (ImageView) bindings[13];
        // Slot 14 is the highest, so an array shorter than 15 would make this index throw.
        this.loadingView = (View) bindings[14];
        root.setTag(null);
        setRootTag(root);
        // This is the last step, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPickupStoreGoogleMapBinding bind(@NonNull View view) {
        // Passes a null component. If the inherited bind returns a binding of another class for
        // this layout, the cast fails with ClassCastException.
        return (FragmentPickupStoreGoogleMapBinding) bind(null, view, R.layout.fragment_pickup_store_google_map);
    }
}
