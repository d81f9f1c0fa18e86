/*
 * Campaigns screen base that keeps its own context wrapper and injection flag on top of
 * BaseComposeFragment and fills in campaign-specific dependencies. Each onAttach overload calls
 * the parent first, then builds campaignsContextWrapper and runs inject(). inject() fetches
 * analytics, company store, back-stack, deep-link and shared-config values from the component once
 * per instance. getContext returns this class's wrapper, and every override here is final.
 */
package com.branotra.sm.ui.campaigns;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.branotra.sm.ui.base.BaseComposeFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CampaignsFragment extends BaseComposeFragment {
    /**
     * Built from super.getContext() on first attach and returned by getContext while attached.
     */
    public LayoutInflaterContext campaignsContextWrapper;
    public boolean campaignsDisableGetContextFix;

    public boolean campaignsInjected;

    public Hilt_CampaignsFragment() {
        super();
        this.campaignsDisableGetContextFix = false;
        this.campaignsInjected = false;
    }

    @Override
    public final void onAttach(Context context) {
        // Parent attach logic runs first, then this class's own wrapper and inject().
        super.onAttach(context);
        initCampaignsContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        if (!campaignsInjected) {
            // Set before the lookups, so the repeated call from the other onAttach overload does
            // nothing.
            campaignsInjected = true;
            // The casts require the component to implement both CampaignsEventHandler and
            // ScreenHost, and this instance to be a CampaignsFragment.
            CampaignsEventHandler entryPoint = (CampaignsEventHandler) generatedComponent();
            CampaignsFragment fragment = (CampaignsFragment) this;
            AppDependencies dependencies = ((ScreenHost) entryPoint).router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = ((ScreenHost) entryPoint).session.fragmentNavigatorProvider.get();
            fragment.deepLinkHandler = dependencies.deepLinkDispatcherProvider.get();
            // Unlike the provider-backed fields above, this value comes from a createStoreParams
            // call on the session scope during injection.
            fragment.sharedConfig = ((ScreenHost) entryPoint).session.createStoreParams();
        }
    }

    @Override
    public final Context getContext() {
        // Example: unattached with the flag false gives null; otherwise the cached
        // campaignsContextWrapper is returned.
        if (super.getContext() == null && !this.campaignsDisableGetContextFix) {
            return null;
        } else {
            initCampaignsContextWrapper();
            return this.campaignsContextWrapper;
        }
    }

    public final void initCampaignsContextWrapper() {
        if (this.campaignsContextWrapper == null) {
            // Reads super.getContext() because this class's getContext calls this method and would
            // recurse.
            this.campaignsContextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.campaignsDisableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        Preconditions.checkArgument(
                campaignsContextWrapper == null || ComponentManager.findActivity(this.campaignsContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The check passes on first attach since no wrapper exists yet; the wrapper is created
        // here.
        initCampaignsContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on each call, separate from
        // campaignsContextWrapper.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
