/*
 * Wraps the fragment's context and injects InfiniteScrollListFragment's dependencies when it
 * attaches. Each onAttach overload first makes sure a LayoutInflaterContext wrapper exists around
 * the host context, then calls inject. inject copies the analytics tracker, company store,
 * fragment navigator and deep-link dispatcher from the component into the fragment. getContext
 * hands out that wrapper instead of the plain context, and onGetLayoutInflater clones the inflater
 * into a wrapper too, so views the fragment inflates see a wrapped context as well.
 */
package com.branotra.sm.ui.infinitescroll;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InfiniteScrollListFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Built lazily on the first attach, or on the first getContext call that has a context, and
     * then reused on later attaches instead of rebuilt.
     */
    public LayoutInflaterContext contextWrapper;
    /**
     * Holds the result of the get-context-fix check. When it is true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean contextAvailable;
    /**
     * Guards inject, so the dependency fields are assigned at most once per instance.
     */
    public boolean injected;

    public Hilt_InfiniteScrollListFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the flag is false. Otherwise it
        // makes sure the wrapper exists and returns it, even if super.getContext() is now null.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    public final void ensureComponentManager() {
        // Only a call made while the wrapper is null builds it, so the wrapper keeps the first
        // base context it saw.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new LayoutInflaterContext(baseContext, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, the activity it resolves to must be the one now being attached.
        // Otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // ensureComponentManager and inject do nothing on a repeat call, so running both onAttach
        // overloads during one attach is harmless.
        ensureComponentManager();
        inject();
    }

    // Fills the fragment's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // These casts assume the component is a ScreenHost and this object an
            // InfiniteScrollListFragment. Anything else throws ClassCastException.
            InfiniteScrollListComponent component = (InfiniteScrollListComponent) generatedComponent();
            InfiniteScrollListFragment fragment = (InfiniteScrollListFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            // Three of the fields come from providers on router; the fragment navigator comes from
            // the session's provider.
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.deepLinkDispatcher = singletonComponent.deepLinkDispatcherProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The base inflater is cloned rather than changed, and the clone is bound to a
        // LayoutInflaterContext built around it.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(
                new LayoutInflaterContext(result, this));
    }
}
