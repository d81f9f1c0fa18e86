/*
 * Kotlin callback whose kind picks one of four results from the add-invoice-address flow and
 * applies it to the fragment. Kind 0 fills the town dropdown from a District list. Kinds 1 and 2
 * show an alert from a string resource id or from a Throwable. The default kind broadcasts the
 * saved Address and leaves the screen.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress;

import android.content.Context;
import android.widget.ArrayAdapter;

import kotlin.jvm.functions.Function1;
import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.InvoiceAddressSaved;
import com.branotra.sm.data.model.response.location.Address;
import com.branotra.sm.data.model.response.location.District;
import com.branotra.sm.util.ext.CommonExt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class InvoiceAddressCallback implements Function1 {
    public final int kind;
    public final InvoiceAddAddressFragment fragment;

    public InvoiceAddressCallback(InvoiceAddAddressFragment invoiceAddAddressFragment, int i) {
        this.kind = i;
        this.fragment = invoiceAddAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit2;
        switch (this.kind) {
            case 0:
                List<District> list = (List<District>) obj;
                // Names are appended, not swapped in; the district-pick handler clears townList
                // before the next load. Districts with a null name are skipped, so they never
                // appear as rows.
                ArrayList arrayList = this.fragment.townList;
                for (District district : list) {
                    String name = district.getName();
                    if (name != null) {
                        arrayList.add(name);
                    }
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(this.fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, this.fragment.townList);
                this.fragment.getBinding().autoCompleteTextViewAddNewInvoiceAddressTown.setAdapter(arrayAdapter);
                this.fragment.getBinding().autoCompleteTextViewAddNewInvoiceAddressTown.setOnItemClickListener((adapterView, view, position, id) -> {
                    // The last level: the picked entry's id is kept in cityId (no further list loads).
                    Object picked = adapterView.getItemAtPosition(position);
                    // Matching is by display name against the full District list. With duplicate
                    // names the first match wins because of the break, and a name with no match
                    // leaves cityId as it was.
                    for (District district : list) {
                        if (picked.equals(district.getName())) {
                            this.fragment.cityId = district.getId();
                            break;
                        }
                    }
                });
                unit2 = Unit.INSTANCE;
                break;
            case 1:
                InvoiceAddAddressFragment invoiceAddAddressFragment = this.fragment;
                // The Integer is treated as a string resource id and resolved through getString
                // before it is shown.
                invoiceAddAddressFragment.showAlert(invoiceAddAddressFragment.getString(((Integer) obj).intValue()));
                unit2 = Unit.INSTANCE;
                break;
            case 2:
                InvoiceAddAddressFragment invoiceAddAddressFragment2 = this.fragment;
                Context requireContext = invoiceAddAddressFragment2.requireContext();
                requireContext.getClass();
                // CommonExt.getErrorMessage turns the Throwable into display text with the help of
                // the context.
                invoiceAddAddressFragment2.showAlert(CommonExt.getErrorMessage(requireContext, (Throwable) obj));
                unit2 = Unit.INSTANCE;
                break;
            default:
                AppEventBus.post(new InvoiceAddressSaved((Address) obj));
                this.fragment.navigateBack();
                unit2 = Unit.INSTANCE;
                break;
        }
        return unit2;
    }
}
