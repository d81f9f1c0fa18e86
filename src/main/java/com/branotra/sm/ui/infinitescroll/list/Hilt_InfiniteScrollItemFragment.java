/*
 * Wraps the context and injects InfiniteScrollItemFragment's dependencies at attach time, on top
 * of BaseBindingFragment. Either onAttach overload makes sure a LayoutInflaterContext wrapper
 * exists, then calls inject. inject fills the analytics tracker, company store, fragment
 * navigator, deep-link handler and reminder manager from the component. getContext returns the
 * wrapper, and onGetLayoutInflater clones the inflater into another wrapper, so both the fragment
 * and the views it inflates get wrapped contexts.
 */
package com.branotra.sm.ui.infinitescroll.list;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InfiniteScrollItemFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Created on the first attach, or the first getContext call that has a context, and kept
     * afterwards; later attaches reuse it.
     */
    public LayoutInflaterContext contextWrapper;
    /**
     * Set from the get-context-fix check. While it is true, getContext returns the wrapper even
     * when the host context is null.
     */
    public boolean contextAvailable;
    /**
     * Makes inject a one-time operation per instance.
     */
    public boolean injected;

    public Hilt_InfiniteScrollItemFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // Null comes back only when there is no host context and the flag is false. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    public final void ensureComponentManager() {
        // The wrapper is built once, around the first base context available, and never replaced.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new LayoutInflaterContext(baseContext, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must resolve to the same activity being attached, or checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both helpers ignore repeat calls, so both attach overloads can run for one attach
        // without reassigning anything.
        ensureComponentManager();
        inject();
    }

    // Fills the fragment's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // These casts assume the component is a ScreenHost and this object an
            // InfiniteScrollItemFragment. Anything else throws ClassCastException.
            InfiniteScrollItemComponent component = (InfiniteScrollItemComponent) generatedComponent();
            InfiniteScrollItemFragment fragment = (InfiniteScrollItemFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            // Four fields come from providers on router; only the fragment navigator comes from
            // the session's provider.
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.deepLinkHandler = singletonComponent.deepLinkDispatcherProvider.get();
            fragment.reminderManager = singletonComponent.productReminderManagerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from the base class is cloned and bound to a new LayoutInflaterContext
        // instead of being modified.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(
                new LayoutInflaterContext(result, this));
    }
}
