/*
 * Collects flow values for PickupStoreHuaweiMapFragment, with the type field selecting the
 * handling. Type 0 takes a place picked from search: it republishes the errorState filter list
 * with every entry copied with false, fetches stores near the picked coordinates and writes the
 * query into the location text. Type 1 rebinds the favourite store view, and any other type
 * reloads the stores.
 */
package com.branotra.sm.ui.pickupstore.map;

import androidx.lifecycle.MutableLiveData;

import databinding.FragmentPickupStoreHuaweiMapBinding;
import com.huawei.hms.maps.model.LatLng;
import com.branotra.sm.bus.BusEvent9;
import com.branotra.sm.bus.PickupStorePlaceSelectedFromSearchEvent;
import com.branotra.sm.ui.pickupstore.PickupFilterUiModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HuaweiMapStateCollector implements FlowCollector {
    public final int type;
    public final PickupStoreHuaweiMapFragment fragment;

    public HuaweiMapStateCollector(PickupStoreHuaweiMapFragment pickupStoreHuaweiMapFragment, int i) {
        this.type = i;
        this.fragment = pickupStoreHuaweiMapFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // No branch suspends; each returns Unit straight away, so the continuation is left unused.
        switch (type) {
            case 0:
                // Type 0 casts the value directly to PickupStorePlaceSelectedFromSearchEvent, so a
                // different BusEvent9 here throws ClassCastException.
                PickupStorePlaceSelectedFromSearchEvent pickupStorePlaceSelectedFromSearchEvent = (PickupStorePlaceSelectedFromSearchEvent) ((BusEvent9) obj);
                LatLng latLng = new LatLng(pickupStorePlaceSelectedFromSearchEvent.locationModel.getLatitude(), pickupStorePlaceSelectedFromSearchEvent.locationModel.getLongitude());
                PickupStoreHuaweiMapFragment pickupStoreHuaweiMapFragment = this.fragment;
                MutableLiveData<List<PickupFilterUiModel>> mutableLiveData = pickupStoreHuaweiMapFragment.getPickupStoreViewModel().errorState;
                List list = (List) mutableLiveData.getValue();
                if (list != null) {
                    Iterable iterable = list;
                    // Building a new list rather than mutating the old one gives observers a new
                    // instance; the list is a Collection, so its size sets the capacity instead of
                    // the fallback 10.
                    Collection<PickupFilterUiModel> arrayList = new ArrayList<PickupFilterUiModel>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(PickupFilterUiModel.copy((PickupFilterUiModel) it.next(), false));
                    }
                    list = (List) arrayList;
                } else {
                    // When errorState holds no value, an empty list is set rather than null.
                    list = EmptyList.INSTANCE;
                }
                mutableLiveData.setValue(list);
                // Fetches stores around the picked point; the location text then gets the query,
                // or an empty string if the query is null.
                pickupStoreHuaweiMapFragment.getPickupStoreViewModel().fetchStoresNear(latLng);
                ((FragmentPickupStoreHuaweiMapBinding) pickupStoreHuaweiMapFragment.getBinding()).locationText.setText(pickupStorePlaceSelectedFromSearchEvent.locationModel.getQuery() != null ? pickupStorePlaceSelectedFromSearchEvent.locationModel.getQuery() : "");
                return Unit.INSTANCE;
            // Type 1 does not read the emitted value and only rebinds the favourite store view to
            // the fragment's manager.
            case 1:
                ((FragmentPickupStoreHuaweiMapBinding) this.fragment.getBinding()).favouriteStoreView.bind(this.fragment.getFavouritePickUpStoreManager());
                return Unit.INSTANCE;
            // All other types likewise ignore the value and reload stores through the pickup store
            // view model.
            default:
                this.fragment.getPickupStoreViewModel().loadStores();
                return Unit.INSTANCE;
        }
    }
}
