/*
 * Gives a bottom-sheet dialog fragment its dependency-injection wiring: a lazily built component,
 * a wrapped Context, a cloned LayoutInflater and field injection. Both onAttach overloads run
 * initComponentManager and then injectIfNeeded, so the Context wrapper is in place before fields
 * are filled. getContext and onGetLayoutInflater hand out LayoutInflaterContext objects tied to
 * this fragment, and view models are created through a HiltViewModelFactories factory layered over
 * the default one. The injected flag and the lock-guarded component field keep injection and
 * component creation to one run per instance.
 */
package com.branotra.sm.ui.cart.specialcampaigns.detail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dialog.SpecialCampaignDetailsDialogFragment_GeneratedInjector;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_SpecialCampaignDetailsDialogFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {

    /**
     * Built on the first generatedComponent call; volatile so the unlocked null check there sees a
     * fully built manager once another thread has set it.
     */
    public volatile ComponentManager generatedComponentManager;
    /**
     * Context wrapper returned by getContext; built once by initComponentManager and kept, which
     * is what onAttach(Activity) compares the new activity against.
     */
    public LayoutInflaterContext componentManager;
    /**
     * Set in initComponentManager from FragmentGetContextFix; when true, getContext keeps
     * returning the wrapper after the base context has gone null.
     */
    public boolean requiresContextWrapper = false;
    public final Object componentLock = new Object();
    /**
     * Lets both onAttach overloads call injectIfNeeded without assigning the fields twice.
     */
    public boolean injected = false;

    public Hilt_SpecialCampaignDetailsDialogFragment(int bindingLayoutId) {
        super(bindingLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner check stops two threads that both saw null from each creating one.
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
        // While detached this returns null unless the context fix is disabled, in which case the
        // wrapper built at attach time is still returned.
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
        // A first attach has a null wrapper and passes; a later attach fails if the wrapper's
        // activity differs from the attaching one, as with a fragment kept across activity
        // recreation.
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
        // Views inflated through this inflater get a context that refers back to this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager =
                    new LayoutInflaterContext(super.getContext(), this);
            requiresContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the casts below, so a failing cast is not retried on the next attach.
            injected = true;
            SpecialCampaignDetailsDialogFragment_GeneratedInjector injector =
                    (SpecialCampaignDetailsDialogFragment_GeneratedInjector) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (SpecialCampaignDetailsDialogFragment) this;
            // The component is read as a ScreenHost: app-wide providers come from router,
            // activity-scoped ones from session.
            ScreenHost screenHost = (ScreenHost) injector;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager =
                    screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
