package com.branotra.sm.ui.home.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import com.branotra.sm.util.ext.CommonExt;

/**
 * Index 0 starts the address-exists coroutine in the HomeViewModel's scope. Any other index
 * launches HomeStateObserver in the activity's lifecycle scope with RESUMED as its state.
 */
public final class HomeActivityRunnable implements Runnable {
    public final int index;
    public final HomeActivity activity;

    public HomeActivityRunnable(final HomeActivity activity, final int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int index = this.index;
        final HomeActivity activity = this.activity;
        switch (index) {
            case 0: {
                final int defaultIndex = HomeActivity.DEFAULT_INDEX;
                final HomeViewModel viewModel = activity.getHomeViewModel();
                // A null view model throws here, before anything is launched.
                viewModel.getClass();
                CommonExt.launchInScopeWithDefaults(viewModel, false, new HomeViewModelCallback(viewModel, 1), new HasAddressExistCoroutine(viewModel, null), 1);
                return;
            }
            default: {
                final int defaultIndex = HomeActivity.DEFAULT_INDEX;
                // RESUMED is passed to HomeStateObserver together with the activity.
                final Lifecycle.State state = Lifecycle.State.RESUMED;
                kotlinx.coroutines.e0.B(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new HomeStateObserver(activity, state, null, activity), 3);
                return;
            }
        }
    }
}
