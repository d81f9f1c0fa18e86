/*
 * Injection base for the Google search place fragment. On attach it wraps the host context in a
 * LayoutInflaterContext, then fills the subclass's fields from the generated component, which is
 * cast to GoogleSearchPlaceComponent and then to ScreenHost. Fields are read through provider get
 * calls from two scopes, screenHost.router and screenHost.session, except locationTracker, which
 * comes from createLocationManager. getContext and onGetLayoutInflater both hand out the wrapped
 * context, so views and callers see the injection-aware context instead of the raw host.
 */
package com.branotra.sm.ui.pickupstore.search;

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

public abstract class Hilt_PickupStoreGoogleSearchPlaceFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public boolean contextInjected;
    public LayoutInflaterContext fragmentContext;
    public boolean injected;

    public Hilt_PickupStoreGoogleSearchPlaceFragment(int layoutId) {
        super(layoutId);
        this.contextInjected = false;
        this.injected = false;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads reach here; the flag makes the second call, and any reattach,
        // skip injection so fields keep their first values.
        if(!this.injected) {
            this.injected = true;
            GoogleSearchPlaceComponent component = (GoogleSearchPlaceComponent)this.generatedComponent();
            PickupStoreGoogleSearchPlaceFragment fragment = (PickupStoreGoogleSearchPlaceFragment)this;
            // Most fields come from screenHost.router. fragmentNavigator and
            // backStackManager come from screenHost.session.
            ScreenHost screenHost = (ScreenHost)component;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.lastLocation = appDependencies.lastLocationProvider.get();
            fragment.locationTracker = appDependencies.createLocationManager();
            MapTypeStore store = appDependencies.mapTypeStoreProvider.get();
            fragment.checkoutFragmentBackStackManager = activityComponent.checkoutFragmentBackStackManagerProvider.get();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a host context this returns null, unless contextInjected is true, in which case
        // the wrapper built on an earlier attach is returned.
        if(super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContext();
        return this.fragmentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to another activity would keep a wrapper and fields built
        // for the old one, so that case fails here.
        dagger.hilt.internal.Preconditions.checkState(this.fragmentContext == null || ComponentManager.findActivity(this.fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void ensureContext() {
        if(this.fragmentContext == null) {
            this.fragmentContext = new LayoutInflaterContext(super.getContext(), this);
            // The flag is computed once, together with the wrapper, from the host context present
            // at the first attach.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
