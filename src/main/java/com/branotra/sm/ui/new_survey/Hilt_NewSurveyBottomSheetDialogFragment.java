/*
 * Prepares a view-binding bottom-sheet fragment for Hilt and acts as its own
 * GeneratedComponentManager. The first generatedComponent() call creates a ComponentManager under
 * a lock, and later calls reuse it. Attach builds one LayoutInflaterContext wrapper, then inject
 * sets four fields (analyticsWorker, bottomSheetHolder, fragmentBackStackManager and companyStore)
 * from providers on the component viewed as a ScreenHost. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route through this fragment's wrappers and
 * HiltViewModelFactories.
 */
package com.branotra.sm.ui.new_survey;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_NewSurveyBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    public LayoutInflaterContext componentManager;
    public boolean disableGetContext = false;
    public volatile ComponentManager generatedComponentManager;
    public boolean injected = false;
    /**
     * Guards creation of generatedComponentManager; it is final so every thread locks the same
     * object.
     */
    public final Object componentsLock = new Object();

    public Hilt_NewSurveyBottomSheetDialogFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentsLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        // Each call asks the single ComponentManager for the component.
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // Both reads use super.getContext(), the raw host context, not this class's wrapper.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the lookups, so the second onAttach overload skips them.
            this.injected = true;
            NewSurveyBottomSheetComponent newSurveyBottomSheetComponent = (NewSurveyBottomSheetComponent) generatedComponent();
            // Only a NewSurveyBottomSheetDialogFragment instance passes; anything else fails with
            // ClassCastException.
            NewSurveyBottomSheetDialogFragment newSurveyBottomSheetDialogFragment = (NewSurveyBottomSheetDialogFragment) this;
            ScreenHost screenHost = (ScreenHost) newSurveyBottomSheetComponent;
            AppDependencies appDependencies = screenHost.router;
            newSurveyBottomSheetDialogFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            // Providers come from two fields of the ScreenHost, router and session; each get()
            // runs once per instance because of the injected flag.
            newSurveyBottomSheetDialogFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            newSurveyBottomSheetDialogFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            newSurveyBottomSheetDialogFragment.companyStore = appDependencies.companyStoreProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory together with this fragment via
        // HiltViewModelFactories.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentManager = this.componentManager;
        // A wrapper kept from an earlier attach must resolve to this same activity, or the check
        // fails with the retained-fragment message.
        Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call, built on the inflater rather than on the host
        // context.
        return superInflater.cloneInContext(new LayoutInflaterContext(superInflater, this));
    }
}
