/*
 * Base fragment whose attach methods resolve the dependency component once and hand out a
 * fragment-aware context. Both onAttach overloads build the cached LayoutInflaterContext first.
 * Then, guarded by the injected flag, they look up the component from a lazily created
 * ComponentManager and fetch the company store from it. Every override here is final, so
 * subclasses cannot change the attach, context, inflater or view-model factory behaviour.
 * getContext returns the wrapper while attached, and onGetLayoutInflater clones the inflater into
 * a new wrapper on each call.
 */
package com.branotra.sm.ui.base;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.branotra.sm.data.CompanyStore;

import dagger.hilt.internal.GeneratedComponentManager;
import app.resources.ScreenHost;

import entrypoints.BaseFragmentEntryPoint;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully published manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The super call runs first so super.getContext() holds the host context when the wrapper
        // is built.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The flag is shared with onAttach(Activity), so whichever overload runs first does
            // the lookup and the other skips it.
            injected = true;
            // The cast throws ClassCastException if the component does not implement
            // BaseFragmentEntryPoint, and the cast below needs it to implement ScreenHost as well.
            BaseFragmentEntryPoint entryPoint = (BaseFragmentEntryPoint) generatedComponent();
            BaseFragment fragment = (BaseFragment) this;
            CompanyStore store = ((ScreenHost) entryPoint).router.companyStoreProvider.get();
        }
    }

    /**
     * Returns the generated component used to inject classes.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so only one ComponentManager is created even if two threads ask
        // at once.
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
     * Once true, getContext returns the cached wrapper even after the fragment detaches.
     */
    public boolean disableGetContextFix = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext() directly, because this class's getContext calls this method
            // and would recurse.
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: unattached with the flag false gives null; once attached, the same wrapper is
        // returned on every call.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        Preconditions.checkArgument(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The check above only compares against an existing wrapper, so on first attach it passes
        // and the wrapper is created here.
        initContextWrapper();
        if (!injected) {
            injected = true;
            BaseFragmentEntryPoint entryPoint = (BaseFragmentEntryPoint) generatedComponent();
            BaseFragment fragment = (BaseFragment) this;
            CompanyStore store = ((ScreenHost) entryPoint).router.companyStoreProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is made per call, separate from the cached
        // contextWrapper.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
