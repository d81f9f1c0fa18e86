/*
 * Prepares a view-binding action-bar fragment for Hilt. On either onAttach overload it first makes
 * sure one LayoutInflaterContext wrapper exists, then injects analyticsWorker, companyStore and
 * fragmentBackStackManager once. The dependencies come from generatedComponent(), treated both as
 * a GoldSubscriptionResultComponent and as a ScreenHost whose router and session fields hold the
 * providers. Context requests and layout inflation are redirected to wrappers.
 */
package com.branotra.sm.ui.moneypay.result;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MoneyGoldSubscriptionResultFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Created once by ensureComponentManager and kept across detach; getContext returns it.
     */
    public LayoutInflaterContext componentManager;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_MoneyGoldSubscriptionResultFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Example: when called before any attach, super.getContext() is null and disableGetContext
        // is still false, so the result is null and no wrapper is made.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // The flag is read from the same host context and only here, so it cannot change for
            // this instance.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            GoldSubscriptionResultComponent goldSubscriptionResultComponent = (GoldSubscriptionResultComponent) generatedComponent();
            // Fails with ClassCastException unless this is a MoneyGoldSubscriptionResultFragment.
            BaseBindingFragment baseBindingFragment = (MoneyGoldSubscriptionResultFragment) this;
            ScreenHost screenHost = (ScreenHost) goldSubscriptionResultComponent;
            AppDependencies appDependencies = screenHost.router;
            baseBindingFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            baseBindingFragment.companyStore = appDependencies.companyStoreProvider.get();
            baseBindingFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentManager = this.componentManager;
        // Stops a retained fragment from reattaching to a different activity while it still holds
        // the old wrapper.
        Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(new LayoutInflaterContext(superInflater, this));
    }
}
