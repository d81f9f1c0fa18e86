/*
 * When AiRecipeDetailFragment attaches, this base wraps the host context in a
 * LayoutInflaterContext. It then assigns the fragment's AnalyticsTracker, CompanyStore and
 * FragmentNavigator2 fields from the component that generatedComponent() returns. Both onAttach
 * overloads call ensureContextWrapper before inject, and contextWrapper and injected make each of
 * them build or inject at most once.
 */
package com.branotra.sm.ui.artificial_intelligence.recipe_detail;


import com.branotra.sm.analytics.AnalyticsTracker;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ScreenHost;
import fragmentnav.FragmentNavigator2;

import injection.LayoutInflaterContext;

public abstract class Hilt_AiRecipeDetailFragment<VB extends ViewDataBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext contextWrapper;
    /**
     * Once true, getContext no longer returns null when the base context is null and hands back
     * the existing wrapper instead.
     */
    public boolean contextReady;
    public boolean injected;

    public Hilt_AiRecipeDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // Must run before ensureContextWrapper, which reads super.getContext().
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes while the wrapper is null. Once the wrapper is built, an attach whose activity
        // differs from the wrapper's throws IllegalStateException.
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
            // Marked before the fields are filled, so a repeated onAttach leaves the assigned
            // instances in place.
            this.injected = true;
            // The component must implement AiRecipeDetailFragment_GeneratedInjector and
            // ScreenHost. analyticsWorker and companyStore come from its router, and
            // fragmentBackStackManager comes from its session.
            AiRecipeDetailFragment_GeneratedInjector fragmentComponentManager = (AiRecipeDetailFragment_GeneratedInjector) this.generatedComponent();
            AiRecipeDetailFragment aiRecipeDetailFragment = ((AiRecipeDetailFragment) this);

            aiRecipeDetailFragment.analyticsWorker = (AnalyticsTracker) ((ScreenHost) fragmentComponentManager).router.analyticsTrackerProvider.get();
            aiRecipeDetailFragment.companyStore = (CompanyStore) ((ScreenHost) fragmentComponentManager).router.companyStoreProvider.get();
            aiRecipeDetailFragment.fragmentBackStackManager = (FragmentNavigator2) ((ScreenHost) fragmentComponentManager).session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false, which is the
        // case before the first attach.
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
        // The returned inflater is a clone bound to a new LayoutInflaterContext built on the base inflater.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }
}
