/*
 * Attaches an injection-aware context to ExpiredCampaignFragment and fills its shared
 * dependencies. On attach, ensureComponentManager creates one LayoutInflaterContext around the
 * host context. inject then takes the analytics tracker and company store from the router's
 * AppDependencies and the fragment navigator from the session, writing them into
 * BaseBindingFragment fields. After that, getContext returns the wrapper and onGetLayoutInflater
 * clones the inflater onto a new wrapper.
 */
package com.branotra.sm.ui.campaigns.exipredcampaign;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import dagger.hilt.internal.Preconditions;

import com.branotra.sm.ui.base.BaseBindingFragment;

import expiredcampaigndi.ExpiredCampaignEntryPoint;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_ExpiredCampaignFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext componentManager;
    public boolean hasHiltContext;
    /**
     * Guards inject so the providers are read only once per fragment instance, even across
     * repeated attaches.
     */
    public boolean injected;

    public Hilt_ExpiredCampaignFragment(int layoutId) {
        super(layoutId);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // Read once, together with the first wrapper, from the host context available at that
            // moment.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The same object is cast to ScreenHost below; any other component type fails
        // with ClassCastException.
        ExpiredCampaignEntryPoint entryPoint = (ExpiredCampaignEntryPoint) generatedComponent();
        // Only an ExpiredCampaignFragment instance may extend this class; any other instance makes
        // this cast throw ClassCastException.
        BaseBindingFragment fragment = (ExpiredCampaignFragment) this;
        ScreenHost fragmentComponent = (ScreenHost) entryPoint;
        AppDependencies singletonComponent = fragmentComponent.router;
        fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        fragment.companyStore = singletonComponent.companyStoreProvider.get();
        fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while the host context is null and the flag is false, for example
        // before the first onAttach.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentManager;
        // The first attach passes because no wrapper exists yet; a later attach passes only if the
        // wrapper resolves to the same activity.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
