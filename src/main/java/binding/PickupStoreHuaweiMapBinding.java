/*
 * Keeps the views of a store pickup map screen under one ConstraintLayout: a map, a search field,
 * a filter list, a store card list, a back button, a current-location pin and a search-area
 * button. Instances are built once by whoever inflated the layout, and every field is final, so a
 * binding stays tied to the one view tree it was made from.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.ui.pickupstore.stores.PickUpStoreCardListView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.huawei.hms.maps.MapView;

/**
 * View binding of layout/fragment_pickup_store_huawei_map.xml as PickupStoreHuaweiMapFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class PickupStoreHuaweiMapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonPickUpStoreSearchArea;
    @NonNull
    public final ImageView imageViewBackButton;
    @NonNull
    public final ImageView imageViewCurrentLocationPin;
    /**
     * A Huawei Mobile Services map view held only as a reference; this class calls none of its
     * lifecycle methods.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final PickUpStoreCardListView pickUpStoreCardListView;
    @NonNull
    public final RecyclerView recyclerViewPickupStoreFilter;
    @NonNull
    public final TextInputEditText textInputEditTextSearch;

    /**
     * Each argument is stored once and never swapped; passing views from a different inflation
     * would leave getRoot and the child fields pointing at separate trees.
     */
    public PickupStoreHuaweiMapBinding(@NonNull final ConstraintLayout rootView,
                                       @NonNull final MaterialButton buttonPickUpStoreSearchArea,
                                       @NonNull final ImageView imageViewBackButton,
                                       @NonNull final ImageView imageViewCurrentLocationPin,
                                       @NonNull final MapView mapView,
                                       @NonNull final PickUpStoreCardListView pickUpStoreCardListView,
                                       @NonNull final RecyclerView recyclerViewPickupStoreFilter,
                                       @NonNull final TextInputEditText textInputEditTextSearch) {
        this.rootView = rootView;
        this.buttonPickUpStoreSearchArea = buttonPickUpStoreSearchArea;
        this.imageViewBackButton = imageViewBackButton;
        this.imageViewCurrentLocationPin = imageViewCurrentLocationPin;
        this.mapView = mapView;
        this.pickUpStoreCardListView = pickUpStoreCardListView;
        this.recyclerViewPickupStoreFilter = recyclerViewPickupStoreFilter;
        this.textInputEditTextSearch = textInputEditTextSearch;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView widened to View; reading the field itself gives the ConstraintLayout
        // type without a cast.
        return rootView;
    }
}
