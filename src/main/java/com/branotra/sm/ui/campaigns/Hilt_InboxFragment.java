/*
 * View-binding base for the inbox screen that attaches a fragment-aware context and injects
 * analytics, company store and back-stack dependencies. The constructor passes the layout id to
 * BaseBindingActionBarFragment and clears its own flags. Each onAttach overload runs the parent
 * first, then builds inboxContextWrapper and calls inject(), which the inboxInjected flag limits
 * to one run per instance. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater into a new wrapper on each call.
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

public abstract class Hilt_InboxFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext inboxContextWrapper;
    /**
     * When true, getContext returns inboxContextWrapper even after detach instead of null.
     */
    public boolean inboxDisableGetContextFix;
    public boolean inboxInjected;

    public Hilt_InboxFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.inboxDisableGetContextFix = false;
        this.inboxInjected = false;
    }

    @Override
    public final void onAttach(Context context) {
        // Parent attach logic runs first so super.getContext() is set before the wrapper reads it.
        super.onAttach(context);
        initInboxContextWrapper();
        inject();
    }

    public final void initInboxContextWrapper() {
        if (inboxContextWrapper == null) {
            // Reads super.getContext() because this class's getContext calls this method and would
            // recurse.
            this.inboxContextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.inboxDisableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!inboxInjected) {
            // Set before the lookups, so the call from the other onAttach overload returns at
            // once.
            inboxInjected = true;
            CampaignListEntry entryPoint = (CampaignListEntry) generatedComponent();
            // The instance must be an InboxFragment, while the fields below are reached through
            // the BaseBindingFragment type; the component must implement CampaignListEntry and
            // ScreenHost.
            BaseBindingFragment fragment = (InboxFragment) this;
            AppDependencies dependencies = ((ScreenHost) entryPoint).router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            // The back-stack manager comes from the session scope, not from the router
            // dependencies.
            fragment.fragmentBackStackManager = ((ScreenHost) entryPoint).session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach with the flag false this returns null; afterwards it returns the
        // cached wrapper.
        if (super.getContext() == null && !this.inboxDisableGetContextFix) {
            return null;
        } else {
            initInboxContextWrapper();
            return this.inboxContextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        Preconditions.checkArgument(
                inboxContextWrapper == null || ComponentManager.findActivity(this.inboxContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // On first attach the check passes because the wrapper is still null, and it is built
        // here.
        initInboxContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call rather than reusing inboxContextWrapper.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
