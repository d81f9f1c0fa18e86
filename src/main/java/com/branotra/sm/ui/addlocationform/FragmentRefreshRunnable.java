/*
 * Runnable that asks the given address form fragment to save its address when run. Both branches
 * of the type switch call saveAddress, so any type value gives the same result.
 */
package com.branotra.sm.ui.addlocationform;

public final class FragmentRefreshRunnable implements Runnable {
    public final int type;
    public final AddAddressWithLocationFormFragment fragment;

    public FragmentRefreshRunnable(AddAddressWithLocationFormFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.fragment.saveAddress();
                return;
            default:
                this.fragment.saveAddress();
                return;
        }
    }
}
