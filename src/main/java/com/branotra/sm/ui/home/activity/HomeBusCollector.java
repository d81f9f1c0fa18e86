/*
 * Collects app bus events for HomeActivity, with the index chosen at construction deciding the
 * event type: 0 for error messages, any other value for app lifecycle changes. Each emit handles
 * one event and returns Unit directly.
 */
package com.branotra.sm.ui.home.activity;

import androidx.lifecycle.Lifecycle;

import com.branotra.sm.bus.AppLifecycleStateChangedEvent;
import com.branotra.sm.bus.ErrorMessageEvent;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonExt;

import java.util.Vector;

public final class HomeBusCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int index;
    public final HomeActivity activity;

    public HomeBusCollector(final HomeActivity activity, final int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object emit(final Object o, final kotlin.coroutines.Continuation continuation) {
        final int index = this.index;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final HomeActivity activity = this.activity;
        switch (index) {
            case 0: {
                // The cast requires that the flow collected with index 0 emits only
                // ErrorMessageEvent; any other value throws ClassCastException.
                final ErrorMessageEvent errorMessageEvent = (ErrorMessageEvent) o;
                final Vector dialogs = DialogUtils.dialogs;
                // The dialog text comes from the event's string resource id and is shown over this
                // activity.
                DialogUtils.INSTANCE.showResourceMessageDialog(errorMessageEvent.textRes, activity);
                return unit;
            }
            default: {
                // With any index other than 0, every emitted value must be an
                // AppLifecycleStateChangedEvent, or this cast throws.
                final AppLifecycleStateChangedEvent appLifecycleStateChangedEvent = (AppLifecycleStateChangedEvent) o;
                final int defaultIndex = HomeActivity.DEFAULT_INDEX;
                final HomeViewModel2 homeViewModel = activity.getHomeViewModel();
                final Lifecycle.Event state = appLifecycleStateChangedEvent.state;
                homeViewModel.getClass();
                // A null lifecycle event throws NullPointerException here, before the coroutine is
                // created or launched.
                state.getClass();
                final ReferrerEventCoroutine coroutine = new ReferrerEventCoroutine(homeViewModel, state);
                // ReferrerEventCoroutine receives the lifecycle event and runs in the home view
                // model's scope with the shared default holder.
                CommonExt.launchInScope(homeViewModel, false, CommonExt.defaultHolder, coroutine);
                return unit;
            }
        }
    }
}
