/*
 * Click handler for the city and district dropdowns. It turns the picked name back into an id on
 * the fragment, clears every dependent level and starts loading the next level. A city pick stores
 * its id in districtId, wipes the district and town lists, ids and texts, then loads towns. A
 * district pick stores townId, wipes the town level, then loads districts.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress;

import android.view.View;
import android.widget.AdapterView;

import com.branotra.sm.data.model.response.location.City;
import com.branotra.sm.data.model.response.location.Town;
import com.branotra.sm.util.ext.CommonExt;

import java.util.List;

/**
 * Kind 0 handles picks from the district dropdown as Town. Other kinds handle picks from the city
 * dropdown as City. The picked name is looked up in items: position i counts only the shown rows.
 */
public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final InvoiceAddAddressFragment fragment;
    /**
     * The same objects that supplied the dropdown's names, kept so that a picked name can be
     * matched back to its id.
     */
    public final List items;
    public final InvoiceAddressViewModel viewModel;

    public LocationItemClickListener(InvoiceAddAddressFragment invoiceAddAddressFragment, List list, InvoiceAddressViewModel invoiceAddressViewModel, int i) {
        this.kind = i;
        this.fragment = invoiceAddAddressFragment;
        this.items = list;
        this.viewModel = invoiceAddressViewModel;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The adapter holds only non-null names, so the picked value is a String compared with
        // equals against each item's name.
        Object picked = adapterView.getItemAtPosition(i);
        switch (this.kind) {
            case 0:
                for (Object item : this.items) {
                    if (picked.equals(((Town) item).getName())) {
                        this.fragment.townId = ((Town) item).getId();
                        break;
                    }
                }
                // Clearing must happen before the load because the town filler appends to townList
                // without clearing it. An unmatched name leaves townId at its earlier value, and
                // that value is then used for the load.
                this.fragment.townList.clear();
                this.fragment.cityId = null;
                this.fragment.getBinding().autoCompleteTextViewAddNewInvoiceAddressTown.setText(null);
                Number number = this.fragment.townId;
                if (number != null) {
                    final long townId = number.longValue();
                    final InvoiceAddressViewModel model = this.viewModel;
                    CommonExt.launchInScopeWithDefaults(model, false, null, (scope, continuation) -> LoadDistrictsKt.loadDistricts(model, townId, continuation), 2);
                    return;
                }
                return;
            default:
                for (Object item : this.items) {
                    if (picked.equals(((City) item).getName())) {
                        this.fragment.districtId = ((City) item).getId();
                        break;
                    }
                }
                // Both lower levels are reset so that district and town choices made under the old
                // city do not remain.
                this.fragment.districtList.clear();
                this.fragment.townList.clear();
                this.fragment.townId = null;
                this.fragment.cityId = null;
                this.fragment.getBinding().autoCompleteTextViewAddNewInvoiceAddressDistrict.setText(null);
                this.fragment.getBinding().autoCompleteTextViewAddNewInvoiceAddressTown.setText(null);
                Number number2 = this.fragment.districtId;
                if (number2 != null) {
                    final long cityId = number2.longValue();
                    final InvoiceAddressViewModel model = this.viewModel;
                    // districtId holds the picked City's id, and that value is what loadTowns
                    // receives.
                    CommonExt.launchInScopeWithDefaults(model, false, null, (scope, continuation) -> LoadTownsKt.loadTowns(model, cityId, continuation), 2);
                    return;
                }
                return;
        }
    }
}
