/*
 * Kotlin callback that turns a loaded City or Town list into dropdown entries. Kind 0 appends city
 * names to cityList and wires the city field; any other kind appends town names to districtList
 * and wires the district field. Each branch also installs a LocationItemClickListener over the
 * full list so that a pick can be mapped back to its id.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress;

import android.widget.ArrayAdapter;

import kotlin.jvm.functions.Function1;
import com.branotra.sm.data.model.response.location.City;
import com.branotra.sm.data.model.response.location.Town;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class LocationListUpdater implements Function1 {
    public final int kind;
    public final InvoiceAddAddressFragment fragment;
    public final InvoiceAddressViewModel viewModel;

    public LocationListUpdater(InvoiceAddAddressFragment invoiceAddAddressFragment, InvoiceAddressViewModel invoiceAddressViewModel, int i) {
        this.kind = i;
        this.fragment = invoiceAddAddressFragment;
        this.viewModel = invoiceAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit2;
        switch (this.kind) {
            case 0:
                List<City> list = (List<City>) obj;
                // Names are appended without clearing this list first.
                ArrayList arrayList = this.fragment.cityList;
                for (City city : list) {
                    String name = city.getName();
                    // Null names are left out, so the adapter can hold fewer rows than the list.
                    // For [A, null, B] the rows are A and B, and position 1 maps to B by name, not
                    // by index.
                    if (name != null) {
                        arrayList.add(name);
                    }
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(this.fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, this.fragment.cityList);
                this.fragment.getBinding().autoCompleteTextViewAddNewInvoiceAddressCity.setAdapter(arrayAdapter);
                // Kind 1 makes the listener treat the items as City; the kind-0 listener below
                // treats them as Town.
                this.fragment.getBinding().autoCompleteTextViewAddNewInvoiceAddressCity.setOnItemClickListener(new LocationItemClickListener(this.fragment, list, this.viewModel, 1));
                unit2 = Unit.INSTANCE;
                break;
            default:
                List<Town> list2 = (List<Town>) obj;
                ArrayList arrayList2 = this.fragment.districtList;
                for (Town town : list2) {
                    String name2 = town.getName();
                    if (name2 != null) {
                        arrayList2.add(name2);
                    }
                }
                ArrayAdapter arrayAdapter2 = new ArrayAdapter(this.fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, this.fragment.districtList);
                this.fragment.getBinding().autoCompleteTextViewAddNewInvoiceAddressDistrict.setAdapter(arrayAdapter2);
                this.fragment.getBinding().autoCompleteTextViewAddNewInvoiceAddressDistrict.setOnItemClickListener(new LocationItemClickListener(this.fragment, list2, this.viewModel, 0));
                unit2 = Unit.INSTANCE;
                break;
        }
        return unit2;
    }
}
