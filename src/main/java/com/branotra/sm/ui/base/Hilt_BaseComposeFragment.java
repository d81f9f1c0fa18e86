/*
 * Base fragment that, on attach, injects analytics, company store and back-stack dependencies and
 * then hands out a fragment-aware context. Both onAttach overloads build the cached
 * LayoutInflaterContext and call inject(), and the injected flag plus the null check on
 * contextWrapper make repeated calls harmless. getContext returns that cached wrapper, while
 * onGetLayoutInflater clones the inflater into a fresh wrapper on each call. The component behind
 * inject() is built lazily by a ComponentManager under componentLock, and view models come from
 * HiltViewModelFactories given the platform default factory.
 */
package com.branotra.sm.ui.base;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import entrypoints.ComposeFragmentEntryPoint;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_BaseComposeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked check in generatedComponent() never sees a partly constructed
     * manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first so super.getContext() is set when the wrapper is built;
        // for activity hosts AndroidX also calls onAttach(Activity) from here, so the inject()
        // below is then a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Returns the generated component used to inject classes.
     */
    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // ContextWrapper related logic
    public LayoutInflaterContext contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is first made; when true, getContext keeps
     * returning the cached wrapper after detach instead of null.
     */
    public boolean disableGetContextFix = false;

    public void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because this class overrides getContext to call back into
            // this method, which would otherwise recurse.
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set first so the second onAttach path skips the fetch; the casts require the
            // component to implement ScreenHost and this instance to be a BaseComposeFragment.
            injected = true;
            ComposeFragmentEntryPoint entryPoint = (ComposeFragmentEntryPoint) generatedComponent();
            BaseComposeFragment fragment = (BaseComposeFragment) this;
            AppDependencies dependencies = ((ScreenHost) entryPoint).router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            // Unlike the two fields above, the back-stack manager comes from the session scope
            // rather than the router dependencies.
            fragment.fragmentBackStackManager = ((ScreenHost) entryPoint).session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is false, so null is
        // returned; after attach, every call returns the same cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        Preconditions.checkArgument(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The check above passes on first attach because no wrapper exists yet; the wrapper is
        // then built here from the newly attached context.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper per call from the inflater, not the cached contextWrapper, so views
        // inflated through the clone see this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
