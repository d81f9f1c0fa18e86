/*
 * Connects GartaRoLoadingFragment to Hilt without a binding base class. It owns the lazily built
 * ComponentManager, wraps the host context for getContext and inflation, and supplies a Hilt-aware
 * ViewModel factory. Each attach builds the context wrapper first, then runs inject once, which
 * pulls the fragment navigator and company store from the component's session and router.
 */
package com.branotra.sm.ui.gartaro.loading;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;
import app.gartaro.GartaRoLoadingComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


/**
 * Plain Fragment base for GartaRoLoadingFragment that owns its component and ViewModel factory.
 * inject() casts this to GartaRoLoadingFragment.
 */
public abstract class Hilt_GartaRoLoadingFragment extends Fragment implements GeneratedComponentManager {
    public Hilt_GartaRoLoadingFragment(int layoutId) {
        super(layoutId);
    }

    public LayoutInflaterContext componentManager;
    public boolean disableGetContextFix = false;
    /**
     * Built on first use by generatedComponent under componentLock; volatile so a thread that
     * reads it as non-null also sees the fully constructed object.
     */
    public volatile ComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked check skips the lock once the manager exists, and the
        // second check inside the lock stops two racing first calls from each building one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, the default false flag makes this return null; after detach it
        // returns null unless the flag was read as true, in which case the earlier wrapper keeps
        // being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to HiltViewModelFactories.createFactory, and the
        // result replaces it for ViewModels requested through this fragment.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentManager;
        boolean attachedToSameActivity;
        // A null wrapper means a first attach. Otherwise the wrapper's activity must be this one:
        // a fragment retained from activity A into B gets A from findActivity, the check fails and
        // the attach is rejected.
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arguments) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(arguments);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            GartaRoLoadingComponent gartaRoComponent = (GartaRoLoadingComponent) generatedComponent();
            GartaRoLoadingFragment fragment = (GartaRoLoadingFragment) this;
            ScreenHost screenHost = (ScreenHost) gartaRoComponent;
            fragment.fragmentNavigator = screenHost.session.fragmentNavigatorProvider.get();
            fragment.companyStore = screenHost.router.companyStoreProvider.get();
        }
    }
}
