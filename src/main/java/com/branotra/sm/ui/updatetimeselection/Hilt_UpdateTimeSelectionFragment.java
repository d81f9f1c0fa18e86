/*
 * Hilt injection base for UpdateTimeSelectionFragment over BaseBindingActionBarFragment. It keeps
 * one LayoutInflaterContext per instance, created on the first attach or getContext call, and
 * serves it as both the fragment context and the inflater context. On attach it casts the
 * component to ScreenHost to fill the analytics, company store and back-stack navigator fields.
 */
package com.branotra.sm.ui.updatetimeselection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_UpdateTimeSelectionFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public Hilt_UpdateTimeSelectionFragment(int layoutId) {
        super(layoutId);
    }

    public LayoutInflaterContext componentManager;

    public boolean disableGetContextFix;

    /**
     * Set to true before the providers are queried, so if a lookup throws, later attaches will not
     * try again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Wraps whatever super.getContext() returns at this moment; because the wrapper is
            // kept for the life of the instance, the first call decides which context it holds.
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentManager;
        boolean attachedToSameActivity;
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        // Same-activity check; Dagger's checkState throws IllegalStateException with this message
        // when the flag is false.
        dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arguments) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(arguments);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component from generatedComponent must implement both
            // UpdateTimeSelectionComponent and ScreenHost, and this instance must be an
            // UpdateTimeSelectionFragment, or a ClassCastException ends injection.
            UpdateTimeSelectionComponent updateTimeSelectionComponent = (UpdateTimeSelectionComponent) generatedComponent();
            UpdateTimeSelectionFragment fragment = (UpdateTimeSelectionFragment) this;
            ScreenHost screenHost = (ScreenHost) updateTimeSelectionComponent;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
