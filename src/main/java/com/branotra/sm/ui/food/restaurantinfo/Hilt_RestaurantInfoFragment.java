/*
 * Supplies a Hilt-style base for the restaurant info fragment: it wraps the host context in a
 * LayoutInflaterContext and field-injects three dependencies. Either onAttach overload first
 * creates the wrapper and then calls inject(), so the injected fields are set once the fragment is
 * attached. getContext() and onGetLayoutInflater() hand out the wrapped context instead of the raw
 * one. The wrapper and the disable flag are created together, once, and then reused.
 */
package com.branotra.sm.ui.food.restaurantinfo;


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
import injection.LayoutInflaterContext;
import injection.ComponentManager;

public abstract class Hilt_RestaurantInfoFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Created on the first initializeComponentContext() call from whatever context the fragment
     * had then, and never replaced afterwards.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Read once, alongside the wrapper. While it is false, a detached fragment's getContext()
     * returns null rather than the stale wrapper.
     */
    public boolean disableGetContextFix;

    public boolean injected;


    public Hilt_RestaurantInfoFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // Before the first initialization the flag is still false, so a call made before attach
        // returns null instead of building a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag makes this run only once, even though both onAttach overloads call it. The
     * casts require generatedComponent() to be a ScreenHost that also implements
     * RestaurantInfoEntryPoint.
     */
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            RestaurantInfoEntryPoint entryPoint = (RestaurantInfoEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (RestaurantInfoFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = fragmentComponent.router;
            // Field injection from the singleton and activity scoped providers
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentContext;
        // A second attach must reach the same activity that the existing wrapper was built from.
        // Otherwise checkState throws IllegalStateException before any injection runs.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater in a new LayoutInflaterContext, so views inflated
        // through it see the component-aware context.
        return superLayoutInflater.cloneInContext(new LayoutInflaterContext(superLayoutInflater, this));
    }
}
