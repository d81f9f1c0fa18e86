/*
 * Adds injection wiring to a binding-based fragment: either onAttach overload builds a
 * LayoutInflaterContext wrapper once and then calls inject, which fills the fragment's fields a
 * single time. getContext returns that wrapper, and onGetLayoutInflater clones the inflater with a
 * wrapper bound to this fragment. inject obtains the component through generatedComponent and
 * reads app-level providers from the ScreenHost's router and activity-level ones from its session.
 */
package com.branotra.sm.ui.categorytree;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.deeplink.DeepLinkHandler;
import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

import app.navigation.UniqueIdGenerator;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_CategoryTreeFragment<VB extends ViewBinding>
        extends BaseBindingFragment<VB> {

    public LayoutInflaterContext componentManager;
    /**
     * False until initComponentManager sets it; when true, getContext may return the wrapper while
     * detached.
     */
    public boolean requiresContextWrapper;
    /**
     * Stays true after the first inject, so the second onAttach overload does not inject again.
     */
    public boolean injected;

    public Hilt_CategoryTreeFragment(int bindingLayoutId) {
        super(bindingLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Detached with the fix enabled gives null, as a plain fragment would.
        if (super.getContext() == null && !requiresContextWrapper) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext inflaterContext = componentManager;
        // A null wrapper means a first attach; otherwise the wrapper's activity must be the
        // attaching one, or this throws with the message below.
        Preconditions.checkState(inflaterContext == null
                        || ComponentManager.findActivity(inflaterContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the freshly obtained base inflater in a context bound to this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext rather than the override, because the override calls this
            // method and would recurse while componentManager is still null.
            componentManager =
                    new LayoutInflaterContext(super.getContext(), this);
            requiresContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    @Override
    public final void inject() {
        if (!injected) {
            // Set first, so an exception from the casts below does not lead to a second attempt.
            injected = true;
            CategoryTreeFragment_GeneratedInjector injector =
                    (CategoryTreeFragment_GeneratedInjector) generatedComponent();
            CategoryTreeFragment fragment = (CategoryTreeFragment) this;
            ScreenHost screenHost = (ScreenHost) injector;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // Built by a call on the activity component instead of taken from a provider.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            DeepLinkHandler deepLinkDispatcher =
                    appDependencies.deepLinkDispatcherProvider.get();
            UniqueIdGenerator uniqueIdGenerator =
                    appDependencies.uniqueIdGeneratorProvider.get();
        }
    }
}
