/*
 * View-binding base for the pickup-store inbox screen that attaches a fragment-aware context and
 * injects analytics, company store and back-stack dependencies. The constructor passes the layout
 * id to BaseBindingActionBarFragment and clears its own flags. Both onAttach overloads call the
 * parent, build pickupContextWrapper and run inject(), which the pickupInjected flag limits to one
 * run. getContext returns that cached wrapper, and onGetLayoutInflater clones the inflater into a
 * new wrapper on each call.
 */
package com.branotra.sm.ui.campaigns;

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

public abstract class Hilt_PickupStoreInboxFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext pickupContextWrapper;
    /**
     * When true, getContext keeps returning pickupContextWrapper after detach instead of null.
     */
    public boolean pickupDisableGetContextFix;
    public boolean pickupInjected;

    public Hilt_PickupStoreInboxFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.pickupDisableGetContextFix = false;
        this.pickupInjected = false;
    }

    @Override
    public final void onAttach(Context context) {
        // The parent runs first so the host context exists before the wrapper reads it.
        super.onAttach(context);
        initPickupContextWrapper();
        inject();
    }

    public final void initPickupContextWrapper() {
        if (pickupContextWrapper == null) {
            // Reads super.getContext() because this class's getContext calls this method and would
            // recurse.
            this.pickupContextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.pickupDisableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!pickupInjected) {
            // Set before the lookups, so the call from the other onAttach overload does nothing.
            pickupInjected = true;
            // The casts require the component to implement CampaignsListener and ScreenHost, and
            // this instance to be a PickupStoreInboxFragment.
            CampaignsListener entryPoint = (CampaignsListener) generatedComponent();
            BaseBindingFragment fragment = (PickupStoreInboxFragment) this;
            AppDependencies dependencies = ((ScreenHost) entryPoint).router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            // Taken from the session scope, unlike the two router-provided fields above.
            fragment.fragmentBackStackManager = ((ScreenHost) entryPoint).session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: unattached with the flag false gives null; otherwise the cached wrapper is
        // returned.
        if (super.getContext() == null && !this.pickupDisableGetContextFix) {
            return null;
        } else {
            initPickupContextWrapper();
            return this.pickupContextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        Preconditions.checkArgument(
                pickupContextWrapper == null || ComponentManager.findActivity(this.pickupContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The check passes on first attach since no wrapper exists yet, and the wrapper is created
        // here.
        initPickupContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater afresh instead of reusing pickupContextWrapper.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
