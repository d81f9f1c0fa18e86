/*
 * Item-click handler for the location pickers of the address form; the type value picks the
 * branch. Each branch reads the clicked item from items by position and stores its id on the
 * fragment. Picking a higher-level item also clears every lower selection, its pending list and
 * its input text, and then starts a view-model coroutine that loads the next level's options.
 */
package com.branotra.sm.ui.addlocationform;

import android.view.View;
import android.widget.AdapterView;

import com.branotra.sm.data.model.response.location.City;
import com.branotra.sm.data.model.response.location.District;
import com.branotra.sm.data.model.response.location.Town;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import app.binding2.AddLocationFormBinding;

import java.util.List;

public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final AddAddressWithLocationFormFragment fragment;
    /**
     * Raw list whose element type must match the branch: District for type 0, Town for type 1,
     * City otherwise. The click position indexes it directly.
     */
    public final List items;

    public LocationItemClickListener(AddAddressWithLocationFormFragment addressWithLocationFormFragment, List list, int i) {
        this.type = i;
        this.fragment = addressWithLocationFormFragment;
        this.items = list;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int i = this.type;
        List list = this.items;
        AddAddressWithLocationFormFragment addressWithLocationFormFragment = this.fragment;
        switch (i) {
            case 0:
                // Type 0 is the lowest level: it only records the id, with no clearing and no
                // loading.
                this.fragment.townId = ((District) list.get(position)).getId();
                return;
            case 1:
                // Type 1 stores the Town id in districtId. It then resets pendingUpdates, townId
                // and the districtInput text, so no choice from the previous parent survives.
                addressWithLocationFormFragment.districtId = ((Town) list.get(position)).getId();
                addressWithLocationFormFragment.pendingUpdates.clear();
                addressWithLocationFormFragment.townId = null;
                ((AddLocationFormBinding) addressWithLocationFormFragment.getBinding()).districtInput.setText(null);
                AddLocationViewModel addLocationViewModel = addressWithLocationFormFragment.getViewModel();
                // Read back right after being set, then passed to DistrictsLoadCoroutine so the
                // next level loads for the new selection.
                long districtId = addressWithLocationFormFragment.districtId;
                CommonViewExtensionsKt.launchInScopeWithDefaults(addLocationViewModel, false, null, new DistrictsLoadCoroutine(addLocationViewModel, districtId, null), 2);
                return;
            default:
                // The default branch handles cities. It clears both lower levels before loading:
                // both pending lists, districtId, townId, and the town and district input texts.
                addressWithLocationFormFragment.cityId = ((City) list.get(position)).getId();
                addressWithLocationFormFragment.pendingResults.clear();
                addressWithLocationFormFragment.pendingUpdates.clear();
                addressWithLocationFormFragment.districtId = null;
                addressWithLocationFormFragment.townId = null;
                ((AddLocationFormBinding) addressWithLocationFormFragment.getBinding()).townInput.setText(null);
                ((AddLocationFormBinding) addressWithLocationFormFragment.getBinding()).districtInput.setText(null);
                Number cityId = addressWithLocationFormFragment.cityId;
                // This check guards the unboxing of cityId; when it is set, TownsLoadCoroutine is
                // launched for that id.
                if (cityId != null) {
                    long longValue3 = cityId.longValue();
                    AddLocationViewModel addLocationViewModel3 = addressWithLocationFormFragment.getViewModel();
                    CommonViewExtensionsKt.launchInScopeWithDefaults(addLocationViewModel3, false, null, new TownsLoadCoroutine(addLocationViewModel3, longValue3, null), 2);
                }
        }
    }
}
