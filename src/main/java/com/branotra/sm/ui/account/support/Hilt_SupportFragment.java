/*
 * Sets up the support fragment's context wrapping and dependencies. The host context is wrapped
 * once in a LayoutInflaterContext, and inflaters are cloned onto fresh wrappers. On the first
 * attach, inject copies the analytics tracker, company store, fragment navigator and the session's
 * store parameters into the fragment. The casts in inject require the concrete instance to be a
 * SupportFragment.
 */
package com.branotra.sm.ui.account.support;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SupportFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Set from FragmentGetContextFix when the wrapper is first built. It lets getContext keep
     * returning the wrapper once the host context is null.
     */
    public boolean contextInjected;
    /**
     * The single wrapper around the host context, created lazily and then reused.
     */
    public LayoutInflaterContext componentManager;
    /**
     * Keeps inject's assignments to the first call, because both attach overloads invoke it.
     */
    public boolean injected;

    public Hilt_SupportFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null only before a wrapper-enabled state exists with no host context. Otherwise
        // it returns the wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Only the first call does any work, so the wrapper keeps the context from the first
        // attach.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The new LayoutInflaterContext becomes the context for every view inflated through this inflater.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentManager;
        // A repeat attach must resolve through ComponentManager.findActivity to the same activity for sameContext to stay
        // true.
        if (!(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity)) {
            sameContext = false;
        }
        // Throws IllegalStateException before injection if the activity changed between attaches.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Called after ensureComponentManager, so the wrapper is in place first.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both SupportEntryPoint and ScreenHost, or these casts
            // throw ClassCastException.
            SupportEntryPoint entryPoint = (SupportEntryPoint) generatedComponent();
            SupportFragment fragment = (SupportFragment) this;
            ScreenHost hiltImpl = (ScreenHost) entryPoint;
            fragment.analyticsWorker = hiltImpl.router.analyticsTrackerProvider.get();
            fragment.companyStore = hiltImpl.router.companyStoreProvider.get();
            fragment.fragmentBackStackManager = hiltImpl.session.fragmentNavigatorProvider.get();
            // Unlike the other fields, this one comes from a call on the session rather than from
            // a provider's get().
            fragment.companyLanguageHelper = hiltImpl.session.createStoreParams();
        }
    }
}
