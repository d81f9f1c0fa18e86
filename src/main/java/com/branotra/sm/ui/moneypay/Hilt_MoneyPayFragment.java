/*
 * Prepares a view-binding action-bar fragment for Hilt. On attach it creates one
 * LayoutInflaterContext around the host context, then inject fills analyticsWorker, companyStore
 * and fragmentBackStackManager from providers reached through generatedComponent(). Both onAttach
 * overloads run that sequence, and the injected flag keeps the assignments to one run. getContext
 * hands out the stored wrapper, and onGetLayoutInflater clones the inflater into a fresh wrapper.
 */
package com.branotra.sm.ui.moneypay;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

import injectors.MoneyPayFragmentComponent;


import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MoneyPayFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_MoneyPayFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null: with disableGetContext false this returns null,
        // and with it true it returns the wrapper kept since attach, because the flag is only set
        // when that wrapper was made.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before any lookup, so the second onAttach overload finds it true and skips.
            this.injected = true;
            MoneyPayFragmentComponent moneyPayFragmentComponent = (MoneyPayFragmentComponent) generatedComponent();
            // Only a MoneyPayFragment instance passes this cast; another subclass fails here with
            // ClassCastException.
            BaseBindingFragment baseBindingFragment = (MoneyPayFragment) this;
            ScreenHost screenHost = (ScreenHost) moneyPayFragmentComponent;
            AppDependencies appDependencies = screenHost.router;
            baseBindingFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            baseBindingFragment.companyStore = appDependencies.companyStoreProvider.get();
            baseBindingFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentManager = this.componentManager;
        // The wrapper is never replaced, so one left from an earlier attach must belong to this
        // activity; a different activity fails the check.
        Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(new LayoutInflaterContext(superInflater, this));
    }
}
