/*
 * Base fragment whose injection step only resolves its dependency component and checks that it is
 * not null, while still supplying a fragment-aware context and inflater. Both onAttach overloads
 * build the cached LayoutInflaterContext through the private initContextWrapper and then call
 * inject(), which the injected flag limits to one run. The component comes from a ComponentManager
 * created lazily under componentLock. getContext returns the wrapper while attached, and view
 * models come from HiltViewModelFactories given the platform default factory.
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
import entrypoints.HiltFragmentEntryPoint;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked read in generatedComponent() is never a half-built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so the host context exists before the wrapper reads it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Returns the generated component used to inject classes.
     */
    @Override
    public Object generatedComponent() {
        // Two checks: the outer one avoids locking after creation, and the inner one stops
        // duplicate creation under a race.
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
     * When true, getContext keeps returning the wrapper after detach rather than null.
     */
    public boolean disableGetContextFix = false;

    // Private (as Hilt generates it): the Hilt_ parents of subclasses declare a method of the same name, which
    // would otherwise override this one and recurse through getContext().
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Only the first call builds the wrapper and reads the flag; later attaches reuse both
            // unchanged.
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before resolving so the second attach overload skips this; the cast requires the
            // component to implement HiltFragmentEntryPoint.
            injected = true;
            HiltFragmentEntryPoint entryPoint = (HiltFragmentEntryPoint) generatedComponent();
            HiltFragment fragment = (HiltFragment) this;
            // getClass() throws NullPointerException if the resolved component is null, so a
            // missing component fails during attach.
            entryPoint.getClass();
        }
    }


    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is false, so null is
        // returned; after attach, the cached wrapper is returned.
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
        // On first attach, contextWrapper was null so the check passed, and the wrapper is built
        // here.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new LayoutInflaterContext instead of reusing the
        // cached wrapper.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
