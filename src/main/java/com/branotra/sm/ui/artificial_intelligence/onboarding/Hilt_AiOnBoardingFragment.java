/*
 * On attach, wraps the host context in a LayoutInflaterContext and fills AiOnBoardingFragment's
 * fields from the component returned by generatedComponent(). Both onAttach overloads run
 * ensureContextWrapper and then inject, and the contextWrapper and injected fields keep each step
 * to one pass per instance. After that, getContext and onGetLayoutInflater return wrappers instead
 * of the base context and inflater.
 */
package com.branotra.sm.ui.artificial_intelligence.onboarding;


import com.branotra.sm.analytics.AnalyticsTracker;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.AiOnBoardingFragment_GeneratedInjector;

import service.AiService;

import app.resources.ScreenHost;
import fragmentnav.FragmentNavigator2;

import injection.LayoutInflaterContext;

public abstract class Hilt_AiOnBoardingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext contextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled when the wrapper is built. While true, getContext
     * returns the wrapper even when the base context is null.
     */
    public boolean contextReady;
    public boolean injected;

    public Hilt_AiOnBoardingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() already holds the host context
        // when ensureContextWrapper builds the wrapper from it.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper leads to a different activity. On
        // the first attach the wrapper is null, so the check passes.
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
            // The flag is set before any field is assigned, so when both onAttach overloads run
            // for one attach, the second call does nothing.
            this.injected = true;
            // The casts throw ClassCastException unless the component implements both
            // AiOnBoardingFragment_GeneratedInjector and ScreenHost and this object is an
            // AiOnBoardingFragment.
            AiOnBoardingFragment_GeneratedInjector fragmentComponentManager = (AiOnBoardingFragment_GeneratedInjector) this.generatedComponent();
            AiOnBoardingFragment aiOnBoardingFragment = ((AiOnBoardingFragment) this);

            // Each field takes one get() from a router or session provider, and onboardingTracker
            // receives the AiService.
            aiOnBoardingFragment.analyticsWorker = (AnalyticsTracker) ((ScreenHost) fragmentComponentManager).router.analyticsTrackerProvider.get();
            aiOnBoardingFragment.companyStore = (CompanyStore) ((ScreenHost) fragmentComponentManager).router.companyStoreProvider.get();
            aiOnBoardingFragment.fragmentBackStackManager = (FragmentNavigator2) ((ScreenHost) fragmentComponentManager).session.fragmentNavigatorProvider.get();
            aiOnBoardingFragment.onboardingTracker = (AiService) ((ScreenHost) fragmentComponentManager).router.aiServiceProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach contextReady is still false, so this returns null.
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
        // Each call clones the inflater over a fresh LayoutInflaterContext, so inflation goes through it instead of
        // the base inflater's context.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }
}
