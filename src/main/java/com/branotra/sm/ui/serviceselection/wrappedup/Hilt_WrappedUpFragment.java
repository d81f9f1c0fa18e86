/*
 * Injects the wrapped-up fragment's dependencies on attach and binds its context and layout
 * inflater to a LayoutInflaterContext tied to the fragment. Both onAttach overloads first build
 * that wrapping context once, then call inject. inject fills four fields on the concrete
 * WrappedUpFragment from the component's providers. The injected flag limits injection to one run,
 * and getContext hands out the wrapper instead of the base context.
 */
package com.branotra.sm.ui.serviceselection.wrappedup;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_WrappedUpFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Wrapper around the base context. It stays null until the first attach, is created lazily by
     * ensureComponentManager, and is then returned by getContext.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the existing wrapper even after the base context has become null.
     */
    public boolean contextInjected;
    /**
     * Guard that turns later inject calls into no-ops.
     */
    public boolean injected;

    public Hilt_WrappedUpFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    /**
     * Builds the wrapper only on the first call, so later attaches reuse it. It must run after
     * super.onAttach, because it reads super.getContext.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent must return an object that is both a WrappedUpComponent and a
            // ScreenHost, and this must be a WrappedUpFragment, or these casts throw
            // ClassCastException.
            WrappedUpComponent component = (WrappedUpComponent) generatedComponent();
            WrappedUpFragment fragment = (WrappedUpFragment) this;
            ScreenHost fragmentDependencies = (ScreenHost) component;
            AppDependencies appDependencies = fragmentDependencies.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentDependencies.session.fragmentNavigatorProvider.get();
            fragment.endpointManager = appDependencies.tabResolverProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // If a wrapper already exists, the activity it resolves to must be the one passed in.
        // Otherwise checkState throws IllegalStateException, which rejects attaching to a second
        // activity.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fresh wrapper around it, so views inflated through this
        // fragment see the fragment-bound context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
