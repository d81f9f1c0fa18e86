/*
 * Handles list item clicks in address forms, with classId deciding which location level the
 * clicked position selects. For AddressFormFragment, id 0 picks a city, id 1 a town and id 2 a
 * district; choosing a city or town clears every level below it, so city, town and district stay
 * consistent, then starts loading the next level through the view model. Any other id writes the
 * picked item's id into InvoiceAddAddressFragment.cityId. The clicked position indexes directly
 * into the stored list, so that list must match what the adapter shows.
 */
package com.branotra.sm.ui.account.addresses;

import android.view.View;
import android.widget.AdapterView;

import app.binding2.AddressFormBinding;

import com.branotra.sm.data.model.response.location.City;
import com.branotra.sm.data.model.response.location.District;
import com.branotra.sm.data.model.response.location.Town;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddAddressFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.List;

public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    public final int classId;
    public final BaseBindingActionBarFragment fragment;
    /**
     * Raw list whose element type depends on classId (City, Town or District); a mismatched
     * element fails with ClassCastException on click.
     */
    public final List list;

    public LocationItemClickListener(BaseBindingActionBarFragment baseBindingActionBarFragment, List list, int i) {
        this.classId = i;
        this.fragment = baseBindingActionBarFragment;
        this.list = list;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.classId) {
            case 0: {
                // The field is typed as the shared base fragment, so each branch casts it to the
                // concrete fragment its id expects.
                AddressFormFragment formFragment = (AddressFormFragment) this.fragment;
                List list = this.list;
                formFragment.selectedCityId = ((City) list.get(i)).getId();
                // A new city invalidates the earlier town and district choices, so both lists,
                // both ids and both input texts are reset before towns are requested.
                formFragment.towns.clear();
                formFragment.districts.clear();
                formFragment.selectedTownId = null;
                formFragment.selectedDistrictId = null;
                ((AddressFormBinding) formFragment.getBinding()).townInput.setText((CharSequence) null);
                ((AddressFormBinding) formFragment.getBinding()).districtInput.setText((CharSequence) null);
                Number cityId = formFragment.selectedCityId;
                // When the id is null, no towns are requested and the cleared lists stay empty.
                if (cityId != null) {
                    long longValue = cityId.longValue();
                    AddressEditViewModel viewModel = formFragment.getViewModel();
                    viewModel.getClass();
                    // Loads the towns of the selected city
                    CommonViewExtensionsKt.launchInScope(viewModel, false, null, new TownsLoader(viewModel, longValue, null), 2);
                    return;
                }
                return;
            }
            case 1: {
                AddressFormFragment formFragment = (AddressFormFragment) this.fragment;
                List list = this.list;
                formFragment.selectedTownId = ((Town) list.get(i)).getId();
                // A new town keeps the city but resets the district list, id and text before
                // districts are requested.
                formFragment.districts.clear();
                formFragment.selectedDistrictId = null;
                ((AddressFormBinding) formFragment.getBinding()).districtInput.setText((CharSequence) null);
                Number townId = formFragment.selectedTownId;
                // With a null town id nothing is loaded and the district list stays empty.
                if (townId != null) {
                    long longValue = townId.longValue();
                    AddressEditViewModel viewModel = formFragment.getViewModel();
                    viewModel.getClass();
                    // Loads the districts of the selected town
                    CommonViewExtensionsKt.launchInScope(viewModel, false, null, new DistrictsLoader(viewModel, longValue, null), 2);
                    return;
                }
                return;
            }
            case 2: {
                AddressFormFragment formFragment = (AddressFormFragment) this.fragment;
                List list = this.list;
                // District is the last level, so only its id is stored and nothing further is
                // loaded.
                formFragment.selectedDistrictId = ((District) list.get(i)).getId();
                return;
            }
            default: {
                InvoiceAddAddressFragment invoiceFragment = (InvoiceAddAddressFragment) this.fragment;
                List list = this.list;
                // Example: a click at position 2 stores the id of the third element of the list as
                // the invoice fragment's cityId.
                invoiceFragment.cityId = ((District) list.get(i)).getId();
                return;
            }
        }
    }
}
