/*
 * Wires Hilt injection into a dialog fragment. Each onAttach overload lets the superclass attach
 * first, then builds a fragment-bound context wrapper and injects. The injected flag limits
 * injection to a single pass however often attach runs. The component manager behind
 * generatedComponent is created lazily and then reused, and getContext and onGetLayoutInflater
 * both hand out wrappers tied to this fragment.
 */
package com.branotra.sm.ui.checkout.payment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.data.CompanyStore;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AgreementDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Paired with componentLock for double-checked creation. The volatile read skips the lock once
     * the manager is set, and the second null check inside the lock stops two threads from each
     * creating a manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set when the wrapper is built. When true, getContext keeps returning the wrapper even while
     * the superclass context is null.
     */
    public boolean contextWrapperDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so super.getContext() is non-null when the wrapper is
        // built from it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is made once and kept, so its base context is whichever context was attached
        // first.
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            AgreementDialogFragment_GeneratedInjector injector = (AgreementDialogFragment_GeneratedInjector) generatedComponent();
            AgreementDialogFragment fragment = (AgreementDialogFragment) this;
            AppDependencies singletonComponent = ((ScreenHost) injector).router;
            CompanyStore store = singletonComponent.companyStoreProvider.get();
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no attached context this returns null, unless the flag read in initContextWrapper
        // disabled that behaviour.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach or a reattach to the same activity. Throws
        // IllegalStateException if the existing wrapper resolves to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
