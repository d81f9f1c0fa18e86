/*
 * Gives CampaignsPagerFragment a context wrapper and its base-class dependencies on attach. Both
 * onAttach overloads create the LayoutInflaterContext once and then run inject, whose injected
 * flag limits provider reads to one per instance. The component is read first as
 * CampaignsPagerHost and then as ScreenHost to reach the router and session providers. From then
 * on, getContext and onGetLayoutInflater expose wrapper contexts.
 */
package com.branotra.sm.ui.campaigns.root_pager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import dagger.hilt.internal.Preconditions;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_CampaignsPagerFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Holds the one wrapper that getContext returns; later attaches reuse it instead of rebuilding
     * it.
     */
    public LayoutInflaterContext componentManager;
    public boolean hasHiltContext;
    public boolean injected;

    public Hilt_CampaignsPagerFragment(int layoutId) {
        super(layoutId);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must also be a ScreenHost, or the cast below throws
        // ClassCastException.
        CampaignsPagerHost entryPoint = (CampaignsPagerHost) generatedComponent();
        // Valid only when the runtime class is CampaignsPagerFragment or a subclass of it; any
        // other class makes this cast throw ClassCastException.
        BaseBindingFragment fragment = (CampaignsPagerFragment) this;
        ScreenHost fragmentComponent = (ScreenHost) entryPoint;
        AppDependencies singletonComponent = fragmentComponent.router;
        fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        fragment.companyStore = singletonComponent.companyStoreProvider.get();
        fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While unattached and with the flag false, null is returned and ensureComponentManager is
        // not reached.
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
        // Preconditions.checkState throws IllegalStateException with this message when the
        // existing wrapper resolves to another activity.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload makes no activity check; after the first injection the injected flag turns
        // the call into a no-op.
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
