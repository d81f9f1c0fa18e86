/*
 * Turns an activity result into a location refresh for the stores list. It ignores the returned
 * result object and asks the fragment's view model to refresh the location.
 */
package com.branotra.sm.ui.pickupstore.stores;

import androidx.activity.result.ActivityResultCallback;

/*synthetic*/ public final class ActivityResultHandler implements ActivityResultCallback {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ StoresListFragment f$0;

    public /* synthetic */ ActivityResultHandler(StoresListFragment storesListFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = storesListFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.$r8$classId;
        StoresListFragment storesListFragment = this.f$0;
        // Id 0 and every other id run the same refresh call.
        switch (i) {
            case 0:
                storesListFragment.getViewModel().refreshLocation();
                return;
            default:
                storesListFragment.getViewModel().refreshLocation();
                return;
        }
    }
}
