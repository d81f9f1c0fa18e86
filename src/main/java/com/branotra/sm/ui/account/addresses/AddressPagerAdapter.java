/*
 * Supplies a ViewPager2 with two address pages. Position 0 is a DeliveryAddressListFragment whose
 * delivery-preferences-dialog argument is set to false, and position 1 is an
 * InvoiceAddressListFragment.
 */
package com.branotra.sm.ui.account.addresses;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class AddressPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // Must match the positions createFragment handles; a count above 2 would reach the
        // throwing branch.
        return 2;
    }

    public AddressPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            DeliveryAddressListFragment deliveryAddressListFragment = new DeliveryAddressListFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", false);
            deliveryAddressListFragment.setArguments(bundle);
            return deliveryAddressListFragment;
        } else if (i == 1) {
            return new InvoiceAddressListFragment();
        } else {
            // Any other position throws a plain Throwable, which sneakyThrow lets escape without a
            // throws clause.
            throw sneakyThrow(new Throwable());
        }
    }

    // Throws a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so the given Throwable is thrown unchanged and the method
        // never returns normally.
        throw (T) throwable;
    }
}
