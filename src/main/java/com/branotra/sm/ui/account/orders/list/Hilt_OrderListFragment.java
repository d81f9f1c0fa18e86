/*
 * Hooks OrderListFragment into its dependency component on attach. The first onAttach wraps the
 * host context in a LayoutInflaterContext, and inject then stores on the concrete fragment the
 * analytics tracker and company store from the ScreenHost's router, the fragment navigator from
 * its session, and a companyLanguageHelper from session.createStoreParams(). The injected flag and
 * the null check on componentContext keep both steps to one run however often onAttach is called.
 * getContext and the inflater expose the wrapper.
 */
package com.branotra.sm.ui.account.orders.list;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import injection.LayoutInflaterContext;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseComposeFragment;
import fragmentnav.FragmentNavigator2;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_OrderListFragment extends BaseComposeFragment {
    public LayoutInflaterContext componentContext;
    public boolean contextFixDisabled;
    public boolean injected;

    public Hilt_OrderListFragment() {
        // Both flags start false; contextFixDisabled changes only in initComponentManager and
        // injected only in inject.
        this.contextFixDisabled = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        // The base onAttach must run before initComponentManager, which wraps super.getContext().
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper; later attaches reuse it, and the activity check
        // in onAttach(Activity) rejects a different host.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both OrderListComponent and ScreenHost, and this must
            // be an OrderListFragment, or a ClassCastException is thrown.
            OrderListComponent component = (OrderListComponent) this.generatedComponent();
            OrderListFragment fragment = (OrderListFragment) this;
            ScreenHost it = (ScreenHost) component;
            AppDependencies dependencies = it.router;

            AnalyticsTracker analyticsTracker = dependencies.analyticsTrackerProvider.get();
            fragment.analyticsWorker = analyticsTracker;

            CompanyStore companyStore = dependencies.companyStoreProvider.get();
            fragment.companyStore = companyStore;

            ActivityComponent session = it.session;
            FragmentNavigator2 fragmentNavigator2 = session.fragmentNavigatorProvider.get();
            fragment.fragmentBackStackManager = fragmentNavigator2;

            // This value comes from a createStoreParams() call on the session, unlike the other
            // fields, which come from providers.
            fragment.companyLanguageHelper = session.createStoreParams();
        }

    }

    @Override
    public final Context getContext() {
        // Before any attach contextFixDisabled is false, so a null base context returns null; with
        // the flag set, the first wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContext;
        // The check passes when no wrapper exists yet, or when the wrapper's activity is the same
        // object; otherwise checkState throws IllegalStateException.
        boolean sameActivity = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this fragment uses a clone bound to a new LayoutInflaterContext built from the inflater and
        // this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
