/*
 * Base for GoogleMapPreviewFragment that owns its Hilt component, wraps the host context for
 * inflation and routes default ViewModel creation through HiltViewModelFactories.
 * generatedComponent lazily creates one ComponentManager per fragment and delegates to it. Both
 * onAttach overloads set up the wrapped context and then run a one-time check that the component
 * is a GoogleMapPreviewEntryPoint and this object a GoogleMapPreviewFragment; no fields are
 * injected.
 */
package com.branotra.sm.ui.map;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import app.viewmodel.HiltViewModelFactories;

/**
 * Base class of GoogleMapPreviewFragment that wraps its context and holds its component.
 */
public abstract class Hilt_GoogleMapPreviewFragment<VB extends ViewBinding> extends BaseMapFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager written
     * by another thread.
     */
    public volatile ComponentManager componentManager;
    public LayoutInflaterContext hiltContext;
    public boolean superContextPresent = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner one stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !superContextPresent) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory HiltViewModelFactories builds from this fragment and the
        // superclass's default factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new LayoutInflaterContext(context, this);
            superContextPresent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if attached a second time to a different activity than the one the existing
        // wrapped context resolves to; with hiltContext still null the check passes.
        Preconditions.checkArgument(hiltContext == null || ComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and the subclass.
            GoogleMapPreviewEntryPoint entryPoint = (GoogleMapPreviewEntryPoint) generatedComponent();
            GoogleMapPreviewFragment fragment = (GoogleMapPreviewFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // super.onAttach(context) can invoke onAttach(Activity), which runs this same block first;
        // the flag then skips it here.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and the subclass.
            GoogleMapPreviewEntryPoint entryPoint = (GoogleMapPreviewEntryPoint) generatedComponent();
            GoogleMapPreviewFragment fragment = (GoogleMapPreviewFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the parent inflater with a LayoutInflaterContext built from it and this fragment,
        // so views inflated for the fragment receive that context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
