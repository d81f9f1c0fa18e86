/*
 * Prepares the pickup-store map fragment's context and layout inflater, and fills its dependency
 * fields from the Dagger graph once per instance. Both onAttach overloads create componentContext
 * through ensureContext and then call inject. inject casts generatedComponent() to ScreenHost,
 * takes app-wide values from its router field and screen-level values from its session field.
 * getContext and onGetLayoutInflater expose FragmentContextWrapper instances instead of the host's
 * context. The layout id is supplied by the subclass constructor.
 */
package com.branotra.sm.ui.pickupstore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.LayoutInflaterContext;

import di.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_PickupStoreGoogleMapFragment<VB extends ViewDataBinding>
        extends BaseBindingFragment<VB>  {
    public FragmentContextWrapper componentContext;

    public boolean usesFallbackContext;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewContextWrapper = this.componentContext;
        // A second attach must come from the same activity the cached wrapper resolves to.
        // Otherwise the check fails with the message shown.
        h4.u.a(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    /**
     * layoutId is passed straight through to BaseBindingFragment, which owns the inflation.
     */
    public Hilt_PickupStoreGoogleMapFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Similar to super.getContext(), avoid creating the view context wrapper unless necessary
        if (super.getContext() == null && !usesFallbackContext) {
          // Null comes back only when the host context is gone and the fallback flag is off.
          // Otherwise ensureContext keeps the first wrapper and it is returned.
          return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper, so views inflated for this fragment resolve to its
        // component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // The flag is captured once, from the context in place when the wrapper is first
            // created.
            usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the lookups start, so a repeated onAttach, including one
            // after a lookup threw, skips them all.
            injected = true;
            GoogleMapFragmentComponentEntry temGoogleMapFragmentComponentEntry = ((GoogleMapFragmentComponentEntry) generatedComponent());
            PickupStoreGoogleMapFragment temPickupStoreGoogleMapFragment = (PickupStoreGoogleMapFragment) this;
            ScreenHost temApplicationEntryPoint = (ScreenHost) temGoogleMapFragmentComponentEntry;
            AppDependencies temApplicationComponent = temApplicationEntryPoint.router;
            temPickupStoreGoogleMapFragment.analyticsWorker = temApplicationComponent.analyticsTrackerProvider.get();
            temPickupStoreGoogleMapFragment.companyStore = temApplicationComponent.companyStoreProvider.get();
            // session supplies the activity-level values: the navigator, the permission helper and
            // the image loader.
            ActivityComponent temActivityComponent = temApplicationEntryPoint.session;
            temPickupStoreGoogleMapFragment.fragmentBackStackManager = temActivityComponent.fragmentNavigatorProvider.get();
            temPickupStoreGoogleMapFragment.locationStore = temApplicationComponent.locationStoreProvider.get();
            // The permission helper comes from a direct method call on the activity component, not
            // from a provider field.
            temPickupStoreGoogleMapFragment.permissionStore = temActivityComponent.permissionHelper();
            temPickupStoreGoogleMapFragment.configStore = temApplicationComponent.configStoreProvider.get();
            temPickupStoreGoogleMapFragment.mapTypeStore = temApplicationComponent.mapTypeStoreProvider.get();
            temPickupStoreGoogleMapFragment.imageLoader = temActivityComponent.imageLoaderProvider.get();
            temPickupStoreGoogleMapFragment.favouritePickUpStoreManager = temApplicationComponent.favouritePickUpStoreManagerProvider.get();
        }
    }
}
