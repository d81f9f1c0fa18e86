/*
 * Prepares CannotLoginFragment for use by wrapping its host context and injecting shared
 * dependencies on attach. ensureComponentManager lazily creates a LayoutInflaterContext and caches
 * the FragmentGetContextFix flag. inject then reads the analytics tracker, company store and
 * fragment navigator from the component's providers and stores them on BaseBindingFragment. The
 * injected flag means a fragment is populated once, while getContext and onGetLayoutInflater keep
 * serving wrapper contexts.
 */
package com.branotra.sm.ui.cannotlogin;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import dagger.hilt.internal.Preconditions;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_CannotLoginFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    public boolean hasHiltContext;
    /**
     * False until the first inject call; once it is true, inject returns without touching the
     * component.
     */
    public boolean injected;

    public Hilt_CannotLoginFragment(int layoutId) {
        super(layoutId);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Cast to ScreenHost follows; a component of another type throws
        // ClassCastException.
        CannotLoginEntryPoint entryPoint = (CannotLoginEntryPoint) generatedComponent();
        // Requires this instance to be a CannotLoginFragment; otherwise the cast throws
        // ClassCastException.
        BaseBindingFragment fragment = (CannotLoginFragment) this;
        ScreenHost fragmentComponent = (ScreenHost) entryPoint;
        AppDependencies singletonComponent = fragmentComponent.router;
        fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        fragment.companyStore = singletonComponent.companyStoreProvider.get();
        fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the flag true, a detached fragment still returns the wrapper it built earlier.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager, so the first attach sees null and skips the activity
        // comparison.
        LayoutInflaterContext contextWrapper = this.componentManager;
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a new LayoutInflaterContext on each call, wrapping the inflater
        // rather than reusing the fragment's stored wrapper.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
