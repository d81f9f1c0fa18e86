/*
 * Prepares a plain Material bottom-sheet dialog fragment for Hilt, with no layout constructor and
 * no view binding. It lazily creates one ComponentManager for generatedComponent(), builds one
 * LayoutInflaterContext wrapper on attach, and inject sets only companyStore, taken from the
 * component cast to NewSurveyThanksComponent and ScreenHost. Both onAttach overloads repeat the
 * ensure-then-inject order, and getContext, onGetLayoutInflater and the default ViewModel factory
 * go through this fragment.
 */
package com.branotra.sm.ui.new_survey;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.resources.ScreenHost;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_NewSurveyThanksBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public LayoutInflaterContext componentManager;
    /**
     * Null until the first generatedComponent() call; volatile so the unlocked null check sees a
     * fully built object.
     */
    public volatile ComponentManager generatedComponentManager;
    public boolean disableGetContext = false;
    public final Object componentsLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Locks only while the manager is missing; the inner check stops a second thread that
        // waited on componentsLock from replacing it.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentsLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The result is null only when no host context exists and disableGetContext is false; with
        // the flag true, the wrapper from attach is returned even after detach.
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

    public final void inject() {
        if (!this.injected) {
            // The single assignment casts this to NewSurveyThanksBottomSheetDialogFragment and the
            // component to NewSurveyThanksComponent and then ScreenHost, so a mismatch throws
            // ClassCastException.
            this.injected = true;
            ((NewSurveyThanksBottomSheetDialogFragment) this).companyStore = ((ScreenHost) ((NewSurveyThanksComponent) generatedComponent())).router.companyStoreProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentManager = this.componentManager;
        // Reattaching to another activity fails here, since the first wrapper is kept.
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
