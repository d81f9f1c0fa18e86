/*
 * Runs one of two HomeActivity tasks, with the index passed at construction choosing the task.
 * Index 0 starts address work in the home view model; every other index begins observing home
 * state.
 */
package com.branotra.sm.ui.home.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import com.branotra.sm.util.ext.CommonExt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
                final HomeViewModel2 viewModel = activity.getHomeViewModel();
                // getClass() throws NullPointerException if getHomeViewModel returns null, before
                // anything is launched.
                viewModel.getClass();
                // HasAddressExistCoroutine is handed to the view model's scope, together with a
                // HomeViewModelCallback built with argument 1.
                CommonExt.launchInScopeWithDefaults(viewModel, false, new HomeViewModelCallback(viewModel, 1), new HasAddressExistCoroutine(viewModel), 1);
                return;
            }
            default: {
                final int defaultIndex = HomeActivity.DEFAULT_INDEX;
                final Lifecycle.State state = Lifecycle.State.RESUMED;
                // Any index other than 0 observes home state at the RESUMED lifecycle state for
                // this activity.
                HomeStateObserverKt.observeHomeState(activity, state);
                return;
            }
        }
    }
}
