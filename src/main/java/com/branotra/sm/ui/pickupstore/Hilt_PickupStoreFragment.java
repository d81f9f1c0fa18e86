/*
 * Base for PickupStoreFragment that fills its dependencies from the Hilt component. Both onAttach
 * overloads create the context wrapper once through ensureComponentManager and then call inject,
 * which the injected flag limits to a single run. getContext returns that wrapper instead of the
 * host context. onGetLayoutInflater clones the inflater onto a further wrapper, so inflated views
 * see it too. inject casts this to PickupStoreFragment, so any other subclass would fail there
 * with ClassCastException.
 */
package com.branotra.sm.ui.pickupstore;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import com.branotra.sm.location.LastLocation;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

public abstract class Hilt_PickupStoreFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public boolean injected;
    public boolean isContextInjected;
    public LayoutInflaterContext componentContext;

    public Hilt_PickupStoreFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        // The wrapper is created once per fragment instance, and later calls reuse it.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            // The flag comes from FragmentGetContextFix, and getContext uses it to decide whether
            // a null host context still yields the wrapper.
            this.isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null, as a detached fragment
        // would. Otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.isContextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and this check keeps the second call from assigning
        // the fields again.
        if (!this.injected) {
            this.injected = true;

            Object component = generatedComponent();
            PickupStoreFragment pickupStoreFragment = (PickupStoreFragment) this;
            // The component is cast to ScreenHost, and each field is taken from a provider or
            // factory on its router or session.
            ScreenHost host = (ScreenHost) component;

            pickupStoreFragment.analyticsWorker = host.router.analyticsTrackerProvider.get();
            pickupStoreFragment.companyStore = host.router.companyStoreProvider.get();
            pickupStoreFragment.fragmentBackStackManager = host.session.fragmentNavigatorProvider.get();
            pickupStoreFragment.mapTypeStore = host.router.mapTypeStoreProvider.get();
            pickupStoreFragment.locationHandler = host.router.createLocationManager();
            LastLocation lastLocation = host.router.lastLocationProvider.get();
        }
    }

    /**
     * isSameContext becomes false only when a wrapper from an earlier attach exists and ComponentManager.findActivity
     * gives a different activity. The message says such a fragment is being retained.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContext;
        boolean isSameContext = true;
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            isSameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(isSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater itself rather than reusing
        // componentContext.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
