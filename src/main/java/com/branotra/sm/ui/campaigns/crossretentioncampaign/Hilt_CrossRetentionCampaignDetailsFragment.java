/*
 * Injection base for the cross-retention details screen, built on an action-bar binding fragment.
 * Each attach first wraps the host context in a LayoutInflaterContext and then calls inject.
 * inject runs only once per instance: it casts the result of generatedComponent to ScreenHost and
 * fills analytics, company store, navigator and deep-link router on the
 * CrossRetentionCampaignDetailsFragment subclass. After that, getContext and onGetLayoutInflater
 * expose the wrapped context.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_CrossRetentionCampaignDetailsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    /**
     * Read once from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the fragment loses its context.
     */
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_CrossRetentionCampaignDetailsFragment(int i) {
        super(i);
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
        // The flag is set before any provider is read, so a later attach never repeats these
        // lookups.
        injected = true;
        CrossRetentionDetailsEntryPoint crossRetentionDetailsEntryPoint = (CrossRetentionDetailsEntryPoint) generatedComponent();
        CrossRetentionCampaignDetailsFragment fragmentImpl = (CrossRetentionCampaignDetailsFragment) this;
        ScreenHost screenHostImpl = (ScreenHost) crossRetentionDetailsEntryPoint;
        AppDependencies modulesImpl = screenHostImpl.router;
        fragmentImpl.analyticsWorker = modulesImpl.analyticsTrackerProvider.get();
        fragmentImpl.companyStore = modulesImpl.companyStoreProvider.get();
        fragmentImpl.fragmentBackStackManager = screenHostImpl.session.fragmentNavigatorProvider.get();
        fragmentImpl.deepLinkRouter = modulesImpl.deepLinkDispatcherProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = componentManager;
        // A retained wrapper must come from this same activity; otherwise checkState throws
        // IllegalStateException.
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
        // The clone makes every view this fragment inflates see the wrapping context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Yields null only when detached with the fix flag off; once attached, the result is the
        // wrapper, not the base context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
