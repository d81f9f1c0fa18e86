/*
 * Base class that sets up dependency injection for the Google map pickup store preview fragment.
 * It lazily creates a ComponentManager, wraps the fragment's context in a LayoutInflaterContext
 * for getContext and view inflation, and on attach sets locationStore on the concrete subclass
 * from the component's router. Both onAttach overloads call ensureContext before injectFragment,
 * so the wrapper exists before the component is built; the injected flag turns any later call into
 * a no-op. The default ViewModel factory is routed through HiltViewModelFactories.
 */
package com.branotra.sm.ui.pickupstore.map.preview;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;


import com.branotra.sm.ui.map.BaseMapFragment;


import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_GoogleMapPickupStorePreviewMapFragment<VB extends ViewBinding> extends BaseMapFragment<VB> implements GeneratedComponentManager<Object> {
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public LayoutInflaterContext fragmentContext;
    public boolean injected;

    public Hilt_GoogleMapPickupStorePreviewMapFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and componentLock stops two threads from each creating one.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context, null is returned unless contextInjected is true; then
        // ensureContext finds the wrapper already set, so the previously built wrapper is returned
        // even after detach.
        if(super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContext();
        return this.fragmentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if(this.fragmentContext == null) {
            this.fragmentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if(!this.injected) {
            this.injected = true;
            // This throws ClassCastException unless the component is a ScreenHost and this
            // instance is a GoogleMapPickupStorePreviewMapFragment.
            Object argumentsCreator = this.generatedComponent();
            ((GoogleMapPickupStorePreviewMapFragment)this).locationStore = ((ScreenHost)argumentsCreator).router.lastLocationProvider.get();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, because fragmentContext and the injected
        // field were built for the first one.
        Preconditions.checkState(this.fragmentContext == null || ComponentManager.findActivity(this.fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectFragment();
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }
}
