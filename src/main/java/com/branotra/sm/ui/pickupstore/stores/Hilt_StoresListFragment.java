/*
 * Base fragment that fills StoresListFragment's dependency fields when it attaches. Either
 * onAttach overload calls ensureComponentManager to wrap the context once, then inject, which
 * reads the component's providers and assigns the results to subclass fields. The injected flag
 * keeps injection to a single run. getContext and onGetLayoutInflater then hand out the wrapped
 * context.
 */
package com.branotra.sm.ui.pickupstore.stores;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoresListFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    /**
     * Null until the first attach or getContext call; after that it is reused for the fragment's
     * lifetime.
     */
    public LayoutInflaterContext componentContext;

    /**
     * When true, getContext keeps returning the wrapped context even after the base context has
     * gone.
     */
    public boolean contextAvailable;

    public boolean injected;

    public Hilt_StoresListFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set first, so attaching again or calling inject directly does not assign the fields
            // a second time.
            injected = true;
            // The generated component must be both a StoresHost and a ScreenHost.
            StoresHost host = (StoresHost) generatedComponent();
            StoresListFragment fragment = (StoresListFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) host;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            // Only the navigator comes from session; the other fields come from router.
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.locationHandler = singletonComponent.createLocationManager();
            fragment.pickPointManager = singletonComponent.favouritePickUpStoreManagerProvider.get();
            singletonComponent.lastLocationProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is built once, so attaching to a different activity than the one it wraps
        // fails this check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context rather than the base inflater's.
        return baseInflater.cloneInContext(new LayoutInflaterContext(baseInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Read once, when the wrapper is created.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
