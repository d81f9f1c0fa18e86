/*
 * Base for DynamicContentFragment that gives the fragment a LayoutInflaterContext wrapper for its
 * context and inflater and injects its fields once. Attach runs in a fixed order: the
 * same-activity check in the Activity overload, then wrapper creation, then inject. inject draws
 * five dependencies: the trackers, company store, deep link dispatcher and deep link resolver from
 * host.router, and the fragment navigator from host.session.
 */
package com.branotra.sm.ui.dynamiccontent;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import content.DynamicContentEntryPoint;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_DynamicContentFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean contextCheck;
    /**
     * Set before injection starts, so a second attach or a call from inside injection does not
     * inject again.
     */
    public boolean injected;

    public Hilt_DynamicContentFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = componentContext;
        boolean belongsToActivity = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                belongsToActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflaterContext context = new LayoutInflaterContext(
                base,
                this
        );
        return base.cloneInContext(context);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Reads the flag once, from the context seen when the wrapper is created; later
            // changes are not picked up because the wrapper is never rebuilt.
            contextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextCheck) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement both
            // DynamicContentEntryPoint and ScreenHost.
            DynamicContentEntryPoint hiltEntryPoint = (DynamicContentEntryPoint) generatedComponent();
            DynamicContentFragment fragment = (DynamicContentFragment) this;
            ScreenHost host = (ScreenHost) hiltEntryPoint;
            AppDependencies dependencies = host.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager =
                    host.session.fragmentNavigatorProvider.get();
            fragment.navigator = dependencies.deepLinkDispatcherProvider.get();
            // This fragment also receives contentNavigator, taken from the deep link resolver
            // provider.
            fragment.contentNavigator = dependencies.deepLinkResolverProvider.get();
        }
    }
}
