/*
 * Readies RestaurantReviewsFragment, whose binding may be any ViewBinding, at attach time.
 * ensureContextWrapper builds a LayoutInflaterContext from the host context, then inject assigns
 * analyticsWorker, companyStore and fragmentBackStackManager from the component that
 * generatedComponent() returns. Both onAttach overloads use that order, and the checks on
 * contextWrapper and injected make repeat calls do nothing.
 */
package com.branotra.sm.ui.food.restaurantdetail;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ScreenHost;

import injection.LayoutInflaterContext;

public abstract class Hilt_RestaurantReviewsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext contextWrapper;
    /**
     * Captured from isFragmentGetContextFixDisabled when the wrapper is built. If true, getContext
     * returns the wrapper even after the base context becomes null.
     */
    public boolean contextReady;
    public boolean injected;

    public Hilt_RestaurantReviewsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first, so the wrapper built below wraps a real host context.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException only on a later attach to an activity other than the
        // one found from the existing wrapper.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || injection.ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement RestaurantReviewsFragment_GeneratedInjector and
            // ScreenHost, and the provider results are assigned without casts.
            RestaurantReviewsFragment_GeneratedInjector fragmentComponentManager = (RestaurantReviewsFragment_GeneratedInjector) this.generatedComponent();
            RestaurantReviewsFragment restaurantReviewsFragment = ((RestaurantReviewsFragment) this);

            restaurantReviewsFragment.analyticsWorker = ((ScreenHost) fragmentComponentManager).router.analyticsTrackerProvider.get();
            restaurantReviewsFragment.companyStore = ((ScreenHost) fragmentComponentManager).router.companyStoreProvider.get();
            restaurantReviewsFragment.fragmentBackStackManager = ((ScreenHost) fragmentComponentManager).session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach both conditions hold, so null is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflate through a clone bound to a new LayoutInflaterContext built on the base inflater.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }
}
