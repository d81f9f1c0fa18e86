/*
 * Base fragment for the aggregations screen that wires Hilt injection and context wrapping. On
 * either onAttach overload it lazily builds a LayoutInflaterContext around the fragment's context.
 * It then injects analytics, the company store and the back stack manager into the
 * AggregationsFragment subclass, once. getContext and the layout inflater both hand out this
 * wrapped context, so views are inflated with it.
 */
package com.branotra.sm.ui.productlist.aggregations;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_AggregationsFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean contextWrapped;
    /**
     * Set on first inject, so repeated onAttach calls do not inject again.
     */
    public boolean injected;

    public Hilt_AggregationsFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component object is cast both to AggregationsEntryPoint and to ScreenHost, whose
            // router and session fields hold the providers used.
            AggregationsEntryPoint aggregationsEntryPoint = (AggregationsEntryPoint) generatedComponent();
            AggregationsFragment aggregationsFragment = (AggregationsFragment) this;
            ScreenHost screenHost = (ScreenHost) aggregationsEntryPoint;
            AppDependencies appDependencies = screenHost.router;
            aggregationsFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            aggregationsFragment.companyStore = appDependencies.companyStoreProvider.get();
            aggregationsFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attachment unless contextWrapped is set; otherwise it returns the
        // wrapped context, building it if needed.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        LayoutInflaterContext contextWrapper = this.componentContext;
        // Fails when a wrapper already exists for a different activity, meaning the fragment was
        // re-attached elsewhere.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views are inflated through a clone of the inflater bound to an LayoutInflaterContext for this fragment.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Runs only once per instance; contextWrapped is read from the raw context at that moment.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
