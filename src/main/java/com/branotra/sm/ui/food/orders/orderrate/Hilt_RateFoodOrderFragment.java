/*
 * Base for the rate-order fragment with an action bar; it wires dependency injection into attach
 * the same way the delivered-order base does. Either onAttach overload wraps the host context once
 * and then runs inject, which fills the analytics, company store and back-stack fields from
 * providers reached through generatedComponent. getContext and onGetLayoutInflater return or use
 * the wrapping context, so lookups and inflated views see it.
 */
package com.branotra.sm.ui.food.orders.orderrate;


import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import app.settings.PreferenceStore;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_RateFoodOrderFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Copied from the FragmentGetContextFix flag; when true, getContext returns the wrapper even
     * after the base context is null.
     */
    public boolean hasBaseContext;
    /**
     * Keeps injection to a single run across both onAttach overloads and any repeat attach.
     */
    public boolean injected;
    public LayoutInflaterContext contextWrapper = null;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A non-null wrapper must resolve to the same activity on a repeat attach; otherwise
        // checkState fails.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public Hilt_RateFoodOrderFragment(int i) {
        super(i);
        this.hasBaseContext = false;
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            // Both values are set only when the wrapper is first created.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before the lookups, so if a provider throws, injection is not tried again.
            this.injected = true;
            RateFoodOrderComponent component = (RateFoodOrderComponent) generatedComponent();
            // The fields are assigned through the BaseBindingFragment type, while the cast
            // requires the instance to be a RateFoodOrderFragment.
            BaseBindingFragment fragment = (RateFoodOrderFragment) this;
            // The router gives the app-wide providers and the session gives the screen-level
            // navigator.
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            PreferenceStore preferenceStore = singletonComponent.preferenceStoreProvider.get();
        }
    }
}
