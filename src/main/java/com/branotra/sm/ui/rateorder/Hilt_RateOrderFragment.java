/*
 * Gives the rate-order fragment its dependencies once it is attached. The first onAttach call
 * creates a LayoutInflaterContext around the host context through initComponentManager. It then
 * calls inject, which reads the component from generatedComponent() as RateOrderComponent and
 * ScreenHost and fills four RateOrderFragment fields, including settingsStore. The
 * componentManager and injected fields make both steps happen once per instance. getContext and
 * onGetLayoutInflater then expose wrapped contexts tied to this fragment.
 */
package com.branotra.sm.ui.rateorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import app.settings.PreferenceStore;

import injection.LayoutInflaterContext;
import injection.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import dagger.hilt.internal.Preconditions;
public abstract class Hilt_RateOrderFragment<VB extends ViewDataBinding> extends
        BaseBindingActionBarFragment<VB> {
    /**
     * Built lazily on the first initComponentManager call and never cleared; onAttach(Activity)
     * compares its activity to detect a reattach to a different activity.
     */
    public LayoutInflaterContext componentManager;

    /**
     * Records the FragmentGetContextFix setting at wrapper creation; when true, getContext still
     * returns the wrapper after the host context is gone.
     */
    public boolean componentContextInjected;

    /**
     * Set before any field is assigned, so repeated inject calls from the two attach overloads do
     * nothing after the first.
     */
    public boolean injected;

    public Hilt_RateOrderFragment(int viewID) {
        super(viewID);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when there is no wrapper yet or the wrapper's activity is this one; otherwise it
        // throws, which stops one instance from being attached to two activities.
        Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Null results only when detached with the flag false; otherwise the wrapper is made if
        // needed and returned in place of the raw context.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            RateOrderComponent rateOrderComponent = (RateOrderComponent) generatedComponent();
            RateOrderFragment rateOrderFragment = ((RateOrderFragment) this);
            // Router providers supply the tracker, the company store and the preference store, and
            // the session provider supplies the navigator; each value is cast to the field's
            // declared type.
            ScreenHost activityComponentHolder = (ScreenHost) rateOrderComponent;
            AppDependencies appComponentImpl = activityComponentHolder.router;
            rateOrderFragment.analyticsWorker = (com.branotra.sm.analytics.AnalyticsTracker) appComponentImpl.analyticsTrackerProvider.get();
            rateOrderFragment.companyStore = (CompanyStore) appComponentImpl.companyStoreProvider.get();
            rateOrderFragment.fragmentBackStackManager = (fragmentnav.FragmentNavigator2) activityComponentHolder.session.fragmentNavigatorProvider.get();
            // settingsStore is the one field this fragment receives beyond the three shared with
            // the other fragments.
            rateOrderFragment.settingsStore = (PreferenceStore) appComponentImpl.preferenceStoreProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper per call ties each cloned inflater, and the views it inflates, to this
        // fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initComponentManager() {
        // Only the first call sets the wrapper and the flag; later calls keep the values taken
        // from the first host context.
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
