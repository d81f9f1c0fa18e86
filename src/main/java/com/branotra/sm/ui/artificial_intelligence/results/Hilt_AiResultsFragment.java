/*
 * Gives AiResultsFragment a context wrapper and its injected dependencies when it attaches. Each
 * onAttach overload first builds the LayoutInflaterContext from the host context through
 * ensureContextWrapper. It then calls inject, which pulls an AnalyticsTracker, a CompanyStore and
 * a FragmentNavigator2 from the component returned by generatedComponent(). getContext and
 * onGetLayoutInflater then expose wrappers rather than the base objects.
 */
package com.branotra.sm.ui.artificial_intelligence.results;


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

public abstract class Hilt_AiResultsFragment<VB extends ViewDataBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Null until the first attach and assigned only in ensureContextWrapper, so every later
     * getContext call returns this same instance.
     */
    public LayoutInflaterContext contextWrapper;
    public boolean contextReady;
    public boolean injected;

    public Hilt_AiResultsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops this instance from being attached to a second activity. When a wrapper is present,
        // the activity found from it must be the one passed in.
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
            // Set first, so injection happens once per instance even though both onAttach
            // overloads call this method.
            this.injected = true;
            // ClassCastException follows if the component is not an
            // AiResultsFragment_GeneratedInjector that is also a ScreenHost, or if this is not an
            // AiResultsFragment.
            AiResultsFragment_GeneratedInjector fragmentComponentManager = (AiResultsFragment_GeneratedInjector) this.generatedComponent();
            AiResultsFragment aiResultsFragment = ((AiResultsFragment) this);

            aiResultsFragment.analyticsWorker = (AnalyticsTracker) ((ScreenHost) fragmentComponentManager).router.analyticsTrackerProvider.get();
            aiResultsFragment.companyStore = (CompanyStore) ((ScreenHost) fragmentComponentManager).router.companyStoreProvider.get();
            aiResultsFragment.fragmentBackStackManager = (FragmentNavigator2) ((ScreenHost) fragmentComponentManager).session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: with no base context, a false contextReady yields null, while a true
        // contextReady yields the wrapper built at attach time.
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
        // Views inflate through a clone bound to a fresh LayoutInflaterContext, not through the base inflater.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }
}
