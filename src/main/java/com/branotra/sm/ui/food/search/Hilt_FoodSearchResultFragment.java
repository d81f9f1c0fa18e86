/*
 * Base for FoodSearchResultFragment that injects its dependencies and supplies a wrapped context.
 * Either attach overload builds the LayoutInflaterContext once and then calls inject, which a flag
 * limits to a single run. inject views the component as a ScreenHost, reads its providers and
 * stores the results in the fragment's fields. getContext and onGetLayoutInflater hand out the
 * wrapper instead of the host context.
 */
package com.branotra.sm.ui.food.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_FoodSearchResultFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    /**
     * All three start at Java defaults, false and null, until attach sets them.
     */
    public boolean disableGetContext;
    public LayoutInflaterContext componentContext;
    public boolean injected;


    /**
     * The layout id is passed unchanged to BaseBindingFragment.
     */
    public Hilt_FoodSearchResultFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The guard stops repeated attach callbacks from fetching fresh instances and overwriting
        // fields already set.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            FoodSearchResultFragment foodSearchResultFragment = (FoodSearchResultFragment) this;
            // The component must be both a FoodSearchResultInjector and a ScreenHost, or these
            // casts throw ClassCastException. fragmentBackStackManager is the only field taken
            // from session; the others come from router.
            ScreenHost screenHost = (ScreenHost) ((FoodSearchResultInjector) component);
            AppDependencies appdependencies = screenHost.router;
            foodSearchResultFragment.analyticsWorker = appdependencies.analyticsTrackerProvider.get();
            foodSearchResultFragment.companyStore = appdependencies.companyStoreProvider.get();
            foodSearchResultFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            foodSearchResultFragment.analyticsTracker = appdependencies.deliveryRecipientHolderProvider.get();
            foodSearchResultFragment.favoriteRestaurantManager = appdependencies.restaurantEventLauncherProvider.get();
            foodSearchResultFragment.deeplinkNavigator = appdependencies.deepLinkDispatcherProvider.get();
            foodSearchResultFragment.cartManager = appdependencies.uniqueIdGeneratorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless disableGetContext is true. That flag is only set
        // while componentContext is built, so in that case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContext(context, this);
            boolean n = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            disableGetContext = n;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(bundle);
        return defaultLayoutInflater.cloneInContext(new LayoutInflaterContext(defaultLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on first attach since componentContext is still null; a later attach to another
        // activity fails with the message below.
        boolean sameActivity = componentContext == null || ComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
