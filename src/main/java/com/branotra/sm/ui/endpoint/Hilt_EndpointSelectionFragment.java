/*
 * Sets up dependency injection and the context for the endpoint selection fragment. Both onAttach
 * overloads first build the LayoutInflaterContext wrapper once and then inject once, so repeated
 * attaches reuse both. inject casts the generated component to ScreenHost and fills the analytics,
 * company store and back-stack fields. getContext and onGetLayoutInflater return wrappers bound to
 * this fragment instead of the raw context and inflater.
 */
package com.branotra.sm.ui.endpoint;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_EndpointSelectionFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;

    public boolean disableGetContextFix;

    public boolean injected;

    public Hilt_EndpointSelectionFragment(int layoutResID) {
        super(layoutResID);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Runs its body only on the first call; disableGetContextFix is read from the same context
        // at that point and is not read again here.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookups, so a second attach through either overload skips
            // injection.
            this.injected = true;
            EndpointSelectionComponent component = (EndpointSelectionComponent) this.generatedComponent();
            BaseBindingFragment fragment = (EndpointSelectionFragment) this;
            ScreenHost screenHost = (ScreenHost) component;
            AppDependencies appComponent = screenHost.router;
            fragment.analyticsWorker = appComponent.analyticsTrackerProvider.get();
            fragment.companyStore = appComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // While detached the superclass context is null; null is then returned unless
        // disableGetContextFix is true, in which case the wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initializeComponentContext();
        return (Context)this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContext;
        // Fails if an existing wrapper belongs to another activity, since reusing it would keep
        // the old activity's context.
        Preconditions.checkState((contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a LayoutInflaterContext around the inflater, so views inflated
        // through it see a context tied to this fragment.
        return inflater.cloneInContext((Context)new LayoutInflaterContext(inflater, this));
    }
}
