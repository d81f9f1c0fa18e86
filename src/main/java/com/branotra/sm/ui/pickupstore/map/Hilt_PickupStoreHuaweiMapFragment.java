/*
 * Wires dependencies into PickupStoreHuaweiMapFragment. Either onAttach overload builds a
 * LayoutInflaterContext around the fragment's context on first need and then copies provider
 * values from the generated component into the fragment's fields, a step the injected flag limits
 * to one run. getContext and onGetLayoutInflater both expose that wrapper, and attaching again
 * under a different activity fails a state check.
 */
package com.branotra.sm.ui.pickupstore.map;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_PickupStoreHuaweiMapFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public Hilt_PickupStoreHuaweiMapFragment(int i) {
        super(i);
    }

    /**
     * Lazily built wrapper around the fragment's context; stays null until
     * initializeComponentManager first runs its body.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Platform flag captured together with the wrapper; when true, getContext returns the wrapper
     * even once the underlying context is null.
     */
    public boolean getContextFixDisabled;
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        // injected flips to true before any assignment, so re-entry from the other onAttach
        // overload does nothing.
        if (!injected) {
            injected = true;
            // The generated component is cast first to HuaweiMapFragmentComponent and then to
            // ScreenHost; its router and session fields hold the providers read below.
            HuaweiMapFragmentComponent huaweiMapFragmentComponent = (HuaweiMapFragmentComponent)generatedComponent();
            PickupStoreHuaweiMapFragment pickupStoreHuaweiMapFragment = (PickupStoreHuaweiMapFragment)this;
            ScreenHost screenHost = (ScreenHost)huaweiMapFragmentComponent;
            AppDependencies appDependencies = screenHost.router;
            pickupStoreHuaweiMapFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            pickupStoreHuaweiMapFragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            pickupStoreHuaweiMapFragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            pickupStoreHuaweiMapFragment.locationStore = appDependencies.lastLocationProvider.get();
            pickupStoreHuaweiMapFragment.locationHelper = appDependencies.createLocationManager();
            pickupStoreHuaweiMapFragment.addressSelectionManager = appDependencies.deliveryRecipientHolderProvider.get();
            MapTypeStore mapTypeStore = appDependencies.mapTypeStoreProvider.get();
            pickupStoreHuaweiMapFragment.checkoutFragmentBackStackManager = activityComponent.checkoutFragmentBackStackManagerProvider.get();
            pickupStoreHuaweiMapFragment.favouritePickUpStoreManager = appDependencies.favouritePickUpStoreManagerProvider.get();
            pickupStoreHuaweiMapFragment.systemBarsManager = appDependencies.stateEmitterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no underlying context and the fix not disabled, null is returned and no wrapper is
        // built; in every other case the wrapper is returned, created first if needed.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = componentContext;
        // Passes when there is no wrapper yet or the wrapper's activity is this one; otherwise
        // checkState throws IllegalStateException carrying this message.
        dagger.hilt.internal.Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a LayoutInflaterContext wrapping the original inflater, so
        // views inflated here resolve through this fragment.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void initializeComponentManager() {
        // The body runs once; the fix flag is read alongside the wrapper and neither is updated
        // later.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContext(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
