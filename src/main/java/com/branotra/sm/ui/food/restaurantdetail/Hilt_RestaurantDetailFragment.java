/*
 * Performs field injection for RestaurantDetailFragment and wraps its context and layout inflater.
 * Both onAttach overloads create the wrapping LayoutInflaterContext and then inject, and flags
 * make each of these steps run once. getContext hands out that wrapper instead of the plain host
 * context. inject casts the generated component to ScreenHost and copies six dependencies from its
 * providers into the fragment's fields.
 */
package com.branotra.sm.ui.food.restaurantdetail;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
public abstract class Hilt_RestaurantDetailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    public boolean hasContextFallback;
    public boolean injected;

    public Hilt_RestaurantDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    public final void initComponentManager() {
        // Idempotent: the first attach creates the wrapper, and later calls keep it.
        if (componentManager != null) return;
        componentManager = new LayoutInflaterContext(super.getContext(), this);
        // Stores whether the getContext fix is disabled. When it is disabled, getContext keeps
        // returning the wrapper even after the host context is gone.
        hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final void inject() {
        // Keeps injection to a single run when both onAttach overloads are called.
        if (injected) return;
        injected = true;
        RestaurantDetailComponent component = (RestaurantDetailComponent) generatedComponent();
        // Because of this cast, RestaurantDetailFragment is the only concrete subclass that works;
        // any other subclass would throw ClassCastException here.
        RestaurantDetailFragment fragment = (RestaurantDetailFragment) this;
        ScreenHost fragmentComponent = (ScreenHost) component;
        AppDependencies singletonComponent = fragmentComponent.router;
        fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        fragment.companyStore = singletonComponent.companyStoreProvider.get();
        // Unlike the other dependencies, the navigator comes from the session component rather
        // than from the singleton one.
        fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        fragment.addressSelectionManager =
                singletonComponent.deliveryRecipientHolderProvider.get();
        fragment.restaurantEventLauncher =
                singletonComponent.restaurantEventLauncherProvider.get();
        fragment.uniqueIdGenerator = singletonComponent.uniqueIdGeneratorProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null once the fragment is detached, unless the fallback flag is set.
        if (super.getContext() == null && !hasContextFallback) return null;
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the existing wrapper belongs to a different activity,
        // meaning the fragment was attached again elsewhere.
        Preconditions.checkState(
                componentManager == null || ComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        // Each call wraps the base inflater in a fresh LayoutInflaterContext, so views inflated by
        // this fragment see the wrapped context.
        return base.cloneInContext(new LayoutInflaterContext(base, this));
    }
}
