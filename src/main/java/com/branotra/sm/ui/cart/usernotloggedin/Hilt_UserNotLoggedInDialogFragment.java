/*
 * Adds dependency injection to the not-logged-in bottom-sheet dialog: each attach builds a
 * LayoutInflaterContext wrapper once and then fills the fragment's fields from the component,
 * guarded by the injected flag. The component comes from a ComponentManager created lazily under
 * componentLock. getContext and onGetLayoutInflater expose wrappers bound to this fragment, and
 * view models come from a HiltViewModelFactories factory layered over the default. Field injection
 * reads app-wide providers from the ScreenHost's router and activity-level ones from its session.
 */
package com.branotra.sm.ui.cart.usernotloggedin;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_UserNotLoggedInDialogFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {

    /**
     * Null until generatedComponent first runs; volatile so a thread skipping the lock still sees
     * a finished object.
     */
    public volatile ComponentManager generatedComponentManager;
    /**
     * Single wrapper per fragment; onAttach(Activity) uses its activity to detect being attached
     * to a different one.
     */
    public LayoutInflaterContext componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    public boolean requiresContextWrapper = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_UserNotLoggedInDialogFragment(int bindingLayoutId) {
        super(bindingLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking on every call; the second check inside the lock stops
        // a second manager from being created by a racing thread.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Null while detached, matching a plain fragment, unless the context fix is disabled.
        if (super.getContext() == null && !requiresContextWrapper) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext inflaterContext = componentManager;
        // Passes on a first attach (no wrapper yet); throws with the message below if the stored
        // wrapper belongs to another activity.
        Preconditions.checkState(inflaterContext == null
                        || ComponentManager.findActivity(inflaterContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the freshly obtained base inflater in a context bound to this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Reads super.getContext, not the override, since the override calls this method and
            // would recurse while componentManager is still null.
            componentManager =
                    new LayoutInflaterContext(super.getContext(), this);
            requiresContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public final void injectIfNeeded() {
        if (!injected) {
            // Flag is set before any cast, so a failure here is not retried on a later attach.
            injected = true;
            UserNotLoggedInDialogFragment_GeneratedInjector injector =
                    (UserNotLoggedInDialogFragment_GeneratedInjector) generatedComponent();
            UserNotLoggedInDialogFragment fragment = (UserNotLoggedInDialogFragment) this;
            ScreenHost screenHost = (ScreenHost) injector;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.bottomSheetHolder = activityComponent.bottomSheetManagerProvider.get();
            // A second get() on analyticsTrackerProvider; tracker and analyticsWorker share one
            // object only if that provider returns the same instance.
            fragment.tracker = appDependencies.analyticsTrackerProvider.get();
            fragment.productRepository = appDependencies.productRepositoryProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            // Built by a call on the activity component rather than taken from a provider.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            // navigator receives the value from preferenceStoreProvider.
            fragment.navigator = appDependencies.preferenceStoreProvider.get();
            fragment.mapTypeStore = appDependencies.mapTypeStoreProvider.get();
            fragment.addressSelectionManager =
                    appDependencies.deliveryRecipientHolderProvider.get();
            fragment.searchFilterState = appDependencies.searchFilterStateProvider.get();
        }
    }
}
