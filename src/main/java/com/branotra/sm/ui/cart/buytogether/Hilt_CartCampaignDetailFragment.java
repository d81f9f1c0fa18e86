/*
 * Adds Hilt-style injection to the cart campaign detail fragment. Either onAttach overload first
 * creates a single LayoutInflaterContext around the host context, then calls inject. inject fills
 * the tracker, company store, navigator, favourites repository and user session fields from the
 * component returned by generatedComponent(). getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a fresh wrapper, so callers and inflated views see
 * this fragment's context.
 */
package com.branotra.sm.ui.cart.buytogether;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_CartCampaignDetailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_CartCampaignDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentContext;
        // A wrapper made in an earlier attach must belong to the activity now attaching;
        // reattaching this instance to a different activity fails the state check instead of
        // keeping the old dependencies.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new LayoutInflaterContext(inflater, this));
    }

    public final void setupComponentManager() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // The flag is read once, when the wrapper is created, and decides what getContext
            // returns after the host context is gone.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned, just as the base fragment
        // reports.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        setupComponentManager();
        return componentContext;
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before the lookups, so later calls from either onAttach overload return at once
            // and injection runs at most once per instance.
            injected = true;
            Object shopItInternal = generatedComponent();
            CartCampaignDetailFragment globallyUniqueName = (CartCampaignDetailFragment) this;
            // d() must return a ScreenHost, or this cast fails.
            ScreenHost fragmentComponent = (ScreenHost) shopItInternal;
            AppDependencies appComponent = fragmentComponent.router;
            globallyUniqueName.analyticsWorker = appComponent.analyticsTrackerProvider.get();
            globallyUniqueName.companyStore = appComponent.companyStoreProvider.get();
            globallyUniqueName.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            globallyUniqueName.favouriteRepository = appComponent.favouriteRepositoryProvider.get();
            globallyUniqueName.userSession = appComponent.userCacheHelperProvider.get();
        }
    }
}
