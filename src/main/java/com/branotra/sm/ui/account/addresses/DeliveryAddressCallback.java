/*
 * Bundles five callbacks for DeliveryAddressListFragment behind one Function1, chosen by classId.
 * Id 0 receives the loaded address list, builds an AddressAdapter for it, may move the selection
 * to the first address and installs the adapter in the recycler view. Id 1 reloads addresses on a
 * reload event, id 2 reports errors, id 3 clears the loading state, and any other id records
 * whether a cart count is nonzero.
 */
package com.branotra.sm.ui.account.addresses;

import android.content.Context;

import app.binding2.DeliveryAddressListBinding;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.checkout.exception.ShortFallException;
import com.branotra.sm.data.food.cart.CartCountRevenueInfo;
import com.branotra.sm.data.model.response.location.Address;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.CompanyTypes;

import java.util.List;

import results.UnitResult;
import kotlin.collections.CollectionsKt;

public final class DeliveryAddressCallback implements Function1 {
    public final int classId;
    public final DeliveryAddressListFragment fragment;

    public DeliveryAddressCallback(DeliveryAddressListFragment deliveryAddressListFragment, int i) {
        this.classId = i;
        this.fragment = deliveryAddressListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                List<Address> list = (List) obj;
                list.getClass();
                DeliveryAddressListFragment deliveryAddressListFragment = this.fragment;
                // The adapter gets selectionEnabled and its negation, so exactly one of those two
                // flags is true.
                AddressAdapter addressAdapter = new AddressAdapter(list, deliveryAddressListFragment.getViewModel().selectionEnabled, !deliveryAddressListFragment.getViewModel().selectionEnabled, new com.datadog.android.okhttp.trace.a_2(1, deliveryAddressListFragment, DeliveryAddressListFragment.class, "handleDeliveryAddressListClickAction", "handleDeliveryAddressListClickAction(Lcom/branotra/sm/ui/account/addresses/AddressAdapter$AddressClickAction;)V", 0, 5));
                // The selection is only touched when one already exists.
                if (deliveryAddressListFragment.getAddressSelectionManager().hasSelection()) {
                    Long a = deliveryAddressListFragment.getAddressSelectionManager().getSelectedAddressId();
                    long s = deliveryAddressListFragment.getViewModel().addressId;
                    // The selected id is a boxed Long that may be null, so it is checked before
                    // unboxing. Example: selected id 42 and view model addressId 42 select the
                    // first address of the new list, or null when the list is empty.
                    if (a != null && a.longValue() == s) {
                        deliveryAddressListFragment.getAddressSelectionManager().select((Address) CollectionsKt.firstOrNull(list), true);
                    }
                }
                ((DeliveryAddressListBinding) deliveryAddressListFragment.getBinding()).addressesRecyclerView.setAdapter(addressAdapter);
                return UnitResult.INSTANCE;
            case 1:
                UnitResult reloadEvent = (UnitResult) obj;
                // A reload event carries no data; it only triggers a new address load through the
                // view model.
                this.fragment.getViewModel().loadAddresses();
                return UnitResult.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                DeliveryAddressListFragment deliveryAddressListFragment2 = this.fragment;
                // For this company type errors only stop the loading indicator and show no alert.
                if (CompanyTypes.isYemek(deliveryAddressListFragment2.getCompanyStore().getCompany())) {
                    deliveryAddressListFragment2.getFragmentBackStackManager().setLoading(false);
                } else if (!(th instanceof ShortFallException)) {
                    th.getClass();
                    Context requireContext = deliveryAddressListFragment2.requireContext();
                    requireContext.getClass();
                    deliveryAddressListFragment2.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, th));
                }
                return UnitResult.INSTANCE;
            case 3:
                UnitResult doneEvent = (UnitResult) obj;
                // Completion of an operation hides the loading indicator held by the back-stack
                // manager.
                this.fragment.getFragmentBackStackManager().setLoading(false);
                return UnitResult.INSTANCE;
            default:
                // Example: a count of 3 sets isFromDeliveryPreferences to true, and a count of 0
                // sets it to false.
                boolean hasItems = ((CartCountRevenueInfo) obj).getCount() != 0;
                this.fragment.isFromDeliveryPreferences = hasItems;
                return UnitResult.INSTANCE;
        }
    }
}
