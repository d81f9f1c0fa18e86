/*
 * Fills the dependency fields of MyPointsFragment, a Compose-based screen, on attach, and supplies
 * a wrapped context. Each onAttach overload first wraps the host context once in a
 * LayoutInflaterContext, then calls inject. inject runs a single time per instance. It casts the
 * generated component to ScreenHost, takes the analytics tracker and company store from its
 * router, and takes the navigator from its session. getContext and onGetLayoutInflater return or
 * build wrappers tied to this fragment.
 */
package com.branotra.sm.ui.account.credits.points;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseComposeFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;


public abstract class Hilt_MyPointsFragment extends BaseComposeFragment {

    /**
     * Built lazily from super.getContext(); stays null until the fragment has attached.
     */
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix7;
    public boolean injected6;

    public Hilt_MyPointsFragment() {
        // Both flags start false, so getContext returns null before attach and inject has not run.
        disableGetContextFix7 = false;
        injected6 = false;
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first gives initializeComponentContext a non-null host context to wrap.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // The null check makes the wrap a one-time step even though both onAttach overloads reach
        // it.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix7 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // A second onAttach in the same attach, or a later reattach, returns here without fetching
        // new providers.
        if (injected6) {
            return;
        }
        injected6 = true;

        // ClassCastException here if the generated component does not implement MyPointsEntryPoint
        // and ScreenHost.
        MyPointsEntryPoint entryPoint = (MyPointsEntryPoint) generatedComponent();
        MyPointsFragment myPointsFragment = (MyPointsFragment) this;
        ScreenHost component = (ScreenHost) entryPoint;
        AppDependencies singletonComponent = component.router;
        myPointsFragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        myPointsFragment.companyStore = singletonComponent.companyStoreProvider.get();
        myPointsFragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, a context is only returned when the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix7) {
            return null;
        }
        // Builds the wrapper on demand if getContext is called after attach but before onAttach
        // finished wrapping.
        initializeComponentContext();
        return componentContext;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrappedContext = componentContext;
        // A wrapper tied to another activity fails this check with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh LayoutInflaterContext is created around each inflater; nothing is cached.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
