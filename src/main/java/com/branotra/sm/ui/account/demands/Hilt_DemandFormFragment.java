/*
 * Fills the dependency fields of DemandFormFragment on attach and replaces its context with a
 * wrapper. Both onAttach overloads call super, then initializeComponentContext, then inject. The
 * first builds one LayoutInflaterContext around the host context and records whether the
 * get-context fix is disabled. inject runs once per instance, guarded by injected6. It casts the
 * generated component to ScreenHost, takes analytics and the company store from router and the
 * navigator from session, and writes them to the subclass fields. getContext returns the stored
 * wrapper, while onGetLayoutInflater builds a new one each call. The onAttach(Activity) overload
 * also rejects reattachment to a different activity.
 */
package com.branotra.sm.ui.account.demands;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;


/**
 * Fills the injected fields of DemandFormFragment. This base uses LayoutInflaterContext for its component
 * context.
 */
public abstract class Hilt_DemandFormFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    /**
     * Null before attach; set once and reused by every later getContext call.
     */
    public LayoutInflaterContext componentContext;
    /**
     * false until initializeComponentContext reads the flag from the host context.
     */
    public boolean disableGetContextFix7;
    /**
     * Prevents a second field fill when both onAttach overloads run for one attach.
     */
    public boolean injected6;

    public final void initializeComponentContext() {
        // The check makes repeated calls no-ops, so the first wrap stays even if the host context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix7 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (injected6) {
            return;
        }
        injected6 = true;

        // The generated component must be both a DemandFormEntryPoint and a ScreenHost, or a
        // ClassCastException is thrown.
        DemandFormEntryPoint entryPoint = (DemandFormEntryPoint) generatedComponent();
        DemandFormFragment demandFormFragment = (DemandFormFragment)this;
        ScreenHost component = (ScreenHost) entryPoint;
        AppDependencies singletonComponent = component.router;
        // All three fields are set together, right after the flag flips, so a later call never
        // refills them.
        demandFormFragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        demandFormFragment.companyStore = singletonComponent.companyStoreProvider.get();
        demandFormFragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must come first so that super.getContext() is available to wrap.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public Hilt_DemandFormFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Before attach, a context is only returned when the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix7) {
            return null;
        }
        // Lazily creates the wrapper if it does not yet exist, then always returns that same
        // instance.
        initializeComponentContext();
        return componentContext;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrappedContext = componentContext;
        // Throws IllegalStateException with this message when a kept wrapper points at another
        // activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same two steps as onAttach(Context); if both overloads run, the second pass does nothing
        // new.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh LayoutInflaterContext is created around each inflater; nothing is cached.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
