/*
 * Injection base for the full-screen campaign detail screen on an action-bar binding fragment. On
 * attach it wraps the host context in a LayoutInflaterContext and calls inject. inject runs once,
 * filling analytics, company store and navigator on the FullScreenCampaignDetailFragment subclass
 * from the component cast to ScreenHost. getContext and onGetLayoutInflater afterwards serve the
 * wrapped context.
 */
package com.branotra.sm.ui.campaigns.detail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_FullScreenCampaignDetailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
     * wrapper even after detach.
     */
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_FullScreenCampaignDetailFragment(int layoutId) {
        super(layoutId);
    }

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
        // Set before the lookups, so a repeat attach returns early.
        injected = true;
        FullScreenEntryPoint entryPoint = (FullScreenEntryPoint) generatedComponent();
        FullScreenCampaignDetailFragment fragment = (FullScreenCampaignDetailFragment) this;
        ScreenHost host = (ScreenHost) entryPoint;
        AppDependencies deps = host.router;
        fragment.analyticsWorker = deps.analyticsTrackerProvider.get();
        fragment.companyStore = deps.companyStoreProvider.get();
        fragment.fragmentBackStackManager = host.session.fragmentNavigatorProvider.get();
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
        LayoutInflaterContext wrapper = componentManager;
        // Allows no wrapper yet, or a wrapper that resolves to this activity; any other case
        // throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this clone uses the wrapping context.
        return original.cloneInContext(new LayoutInflaterContext(original, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
