/*
 * Adds dependency injection to the action-bar orders fragment. Both onAttach overloads create the
 * LayoutInflaterContext wrapper and then call inject. inject casts the component from
 * generatedComponent to the entry point and ScreenHost, then fills four fields of
 * FoodOrdersFragment from their providers. getContext and onGetLayoutInflater give out the wrapper
 * rather than the host context.
 */
package com.branotra.sm.ui.food.orders;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_FoodOrdersFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    public LayoutInflaterContext contextWrapper;
    public boolean disableGetContext;
    /**
     * Starts false by field default; inject sets it before the field work, so later attach calls
     * from either overload inject nothing more.
     */
    public boolean injected;


    public Hilt_FoodOrdersFragment(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            // Read once with the first wrapper and used by getContext from then on.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            FoodOrdersEntryPoint entryPoint = (FoodOrdersEntryPoint) generatedComponent();
            // This cast fails unless the concrete fragment is a FoodOrdersFragment.
            FoodOrdersFragment foodOrdersFragment = (FoodOrdersFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            foodOrdersFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            foodOrdersFragment.companyStore = appDependencies.companyStoreProvider.get();
            foodOrdersFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            foodOrdersFragment.sharedPrefHandler = appDependencies.preferenceStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the context fix active, this returns null rather than creating
        // a wrapper around nothing.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = contextWrapper;
        // Throws when the fragment is attached again to a different activity than the one the
        // wrapper was built from.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
