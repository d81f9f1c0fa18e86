/*
 * Hooks ReferralFragment into its dependency component when it attaches. onAttach wraps the host
 * context in a LayoutInflaterContext on first use and then runs inject. inject reads the analytics
 * tracker and company store from the ScreenHost's router and the fragment navigator from its
 * session, and assigns them to the concrete fragment. Both steps are guarded so that repeat
 * attaches leave the existing wrapper and fields in place.
 */
package com.branotra.sm.ui.account.referral;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import fragmentnav.FragmentNavigator2;
import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_ReferralFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Created once, on the first initComponentManager call; it stays the value returned by
     * getContext from then on.
     */
    public LayoutInflaterContext componentContext;
    public boolean contextFixDisabled;
    public boolean injected;

    public Hilt_ReferralFragment(int n) {
        super(n);
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach first, so the base context exists when initComponentManager wraps it.
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    public final void initComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before the lookups, so a later onAttach never repeats them.
            this.injected = true;

            // Both casts must hold: the component must be a ReferralComponent and a ScreenHost,
            // and this must be a ReferralFragment, else ClassCastException.
            ReferralComponent component = (ReferralComponent) this.generatedComponent();
            ReferralFragment referralFragment = (ReferralFragment) this;
            ScreenHost it = (ScreenHost) component;
            AppDependencies dependencies = it.router;

            AnalyticsTracker provider = dependencies.analyticsTrackerProvider.get();
            referralFragment.analyticsWorker = provider;

            CompanyStore store = dependencies.companyStoreProvider.get();
            referralFragment.companyStore = store;

            FragmentNavigator2 navigator = it.session.fragmentNavigatorProvider.get();
            referralFragment.fragmentBackStackManager = navigator;
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the base context is null and the fix is enabled; otherwise
        // the wrapper is ensured and returned.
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
        // The first attach, with no wrapper, passes; later attaches must resolve to the same
        // activity, or checkState throws IllegalStateException.
        boolean sameActivity = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone of the inflater bound to a new LayoutInflaterContext built from it and this
        // fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
