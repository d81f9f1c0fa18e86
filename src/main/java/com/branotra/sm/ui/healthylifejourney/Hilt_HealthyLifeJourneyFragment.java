/*
 * Supplies HealthyLifeJourneyFragment with its injected dependencies and a wrapping context.
 * Either onAttach overload builds the wrapper on first use and then injects; the injected flag
 * keeps the fields from being filled twice. getContext returns the wrapper in place of the host
 * context, and onGetLayoutInflater clones the inflater around a fresh wrapper. This fragment
 * receives one more field than the guide screen: endpointManager.
 */
package com.branotra.sm.ui.healthylifejourney;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.LayoutInflaterContext;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import healthylife.HealthyLifeEntryPoint;

public abstract class Hilt_HealthyLifeJourneyFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;

    public boolean hasComponentContext;

    public boolean injected;

    public Hilt_HealthyLifeJourneyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Created only when none exists yet, so the first context seen is kept across later
            // calls.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // The flag is read once, together with the wrapper's creation, and later decides
            // whether getContext still answers after detach.
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement both HealthyLifeEntryPoint and
            // ScreenHost, or one of these casts throws.
            HealthyLifeEntryPoint entryPoint = (HealthyLifeEntryPoint) generatedComponent();
            // Throws ClassCastException for any subclass other than HealthyLifeJourneyFragment.
            HealthyLifeJourneyFragment fragment = (HealthyLifeJourneyFragment) this;
            ScreenHost component = (ScreenHost) entryPoint;
            AppDependencies appDependencies = component.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
            // endpointManager is filled from the tab resolver provider, after the three fields the
            // base fragment declares.
            fragment.endpointManager = appDependencies.tabResolverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null, because neither the host context nor the flag
        // is set yet.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // Re-attaching to a different activity while a wrapper exists makes checkState throw; the
        // first attach always passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }
}
