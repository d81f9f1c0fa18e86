/*
 * Injection base for the cross-retention campaign list, a Compose fragment. Each attach wraps the
 * host context in a LayoutInflaterContext and then calls inject. inject works once per instance,
 * filling analytics, company store and navigator on the CrossRetentionCampaignListFragment
 * subclass from the component cast to ScreenHost. getContext and onGetLayoutInflater then serve
 * the wrapped context.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseComposeFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_CrossRetentionCampaignListFragment extends BaseComposeFragment {
    public LayoutInflaterContext componentManager;
    /**
     * When true, getContext keeps handing out the wrapper after detach instead of null.
     */
    public boolean disableGetContext = false;
    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (injected) {
            return;
        }
        // Marking injected first means a second onAttach skips straight out, even when both
        // overloads fire.
        injected = true;
        CrossRetentionListEntryPoint crossRetentionListEntryPoint = (CrossRetentionListEntryPoint) generatedComponent();
        CrossRetentionCampaignListFragment fragmentImpl = (CrossRetentionCampaignListFragment) this;
        ScreenHost screenHostImpl = (ScreenHost) crossRetentionListEntryPoint;
        AppDependencies modulesImpl = screenHostImpl.router;
        fragmentImpl.analyticsWorker = modulesImpl.analyticsTrackerProvider.get();
        fragmentImpl.companyStore = modulesImpl.companyStoreProvider.get();
        fragmentImpl.fragmentBackStackManager = screenHostImpl.session.fragmentNavigatorProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = componentManager;
        // Passes when there is no wrapper yet or when the wrapper resolves to this activity;
        // anything else throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapping context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null comes back only without a base context and with the fix flag off.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
