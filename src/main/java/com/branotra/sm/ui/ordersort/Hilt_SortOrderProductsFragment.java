/*
 * Attaches dependency injection to the sort-order-products Compose fragment. Either onAttach
 * overload builds a LayoutInflaterContext wrapper once, then fills three fields from the inherited
 * generatedComponent result. The injected flag keeps that to a single run. getContext returns the
 * wrapper, or null when the framework context is missing and the fix flag is off, and
 * onGetLayoutInflater clones the inflater around a new wrapper.
 */
package com.branotra.sm.ui.ordersort;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseComposeFragment;


import app.resources.ScreenHost;
import app.resources.AppDependencies;

import dagger.hilt.internal.Preconditions;


public abstract class Hilt_SortOrderProductsFragment extends BaseComposeFragment {
    public LayoutInflaterContext componentContext;

    public boolean disableGetContextFix = false;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Object entryPoint = generatedComponent();
            // The cast checks the concrete type, but the fields are set through a
            // BaseComposeFragment reference, so they must be members reachable on that base type.
            BaseComposeFragment fragment = (SortOrderProductsFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            // Only analytics, company store and navigator are injected here; there is no bottom
            // sheet manager as in the order-rated sheet.
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the framework context is null and the fix is enabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // disableGetContextFix is decided once, from the framework context present when the
            // wrapper is first made.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // Holds only when no wrapper exists yet or ComponentManager.findActivity of it is this activity, so the fragment
        // must not be retained.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh LayoutInflaterContext is built around the framework inflater on every call.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
