/*
 * Base fragment that wraps its context for injection and fills the banner image fragment's fields
 * once per instance. Each onAttach overload builds the wrapper and then calls inject, and the
 * injected flag stops repeats. Most fields come from providers on the shared dependencies. The
 * location handler is created through its own call rather than a provider. getContext and cloned
 * inflaters expose the component-bound wrapper instead of the host context.
 */
package com.branotra.sm.ui.home.fragment.banners;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import dagger.hilt.internal.Preconditions;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

public abstract class Hilt_BannerImageFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Set from the context-fix flag when the wrapper is made; when true, getContext returns the
     * wrapper even without a host context.
     */
    public boolean contextAvailable;
    public LayoutInflaterContext componentContext;
    public boolean injected;

    public Hilt_BannerImageFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Null only when the host context is missing and the flag was not set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // Built on first need and then kept, even if the host context changes.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before the fields are filled, so a second attach does nothing.
            injected = true;
            BannerImageFragmentComponent injector = (BannerImageFragmentComponent) generatedComponent();
            BannerImageFragment fragment = (BannerImageFragment) this;
            // The generated component must also be a ScreenHost, or this cast throws
            // ClassCastException.
            ScreenHost component = (ScreenHost) injector;
            AppDependencies dependencies = component.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
            // A new location manager is created on each injection, which happens once per fragment
            // instance.
            fragment.locationHandler = dependencies.createLocationManager();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext context = componentContext;
        // A reattach must use the same activity as the existing wrapper; a first attach has none
        // and passes.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned onto a new wrapper bound to this fragment, so inflated views see
        // the component context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
