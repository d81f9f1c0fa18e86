/*
 * Gives SearchByTicketNumberFragment the same attach-time setup. It lazily builds one
 * LayoutInflaterContext around the host context and injects the analytics tracker, the company
 * store and the fragment navigator into the subclass a single time. getContext and
 * onGetLayoutInflater return that wrapper, not the raw context. Each onAttach overload creates the
 * wrapper before it injects.
 */
package com.branotra.sm.ui.lottery.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_SearchByTicketNumberFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Shared by getContext, both onAttach overloads and ensureComponentManager. Once built, it is
     * never replaced.
     */
    public LayoutInflaterContext componentManager;
    public boolean contextAvailable;
    /**
     * Makes inject run its body at most once per instance, even though both onAttach overloads
     * reach it.
     */
    public boolean injected;

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        this.inject();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper needs the base context from super, not from the overridden getContext,
            // which would hand back this field.
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Valid only for a SearchByTicketNumberFragment backed by a ScreenHost. Any
            // other type throws ClassCastException.
            ScreenHost fragmentComponent = (ScreenHost)((SearchByTicketComponent)this.generatedComponent());
            SearchByTicketNumberFragment searchByTicketNumberFragment = (SearchByTicketNumberFragment)this;
            // Two of the fields are read from router and the navigator from session, each obtained
            // with a fresh provider get call.
            AppDependencies screenHost = fragmentComponent.router;
            searchByTicketNumberFragment.analyticsWorker = screenHost.analyticsTrackerProvider.get();
            searchByTicketNumberFragment.companyStore = screenHost.companyStoreProvider.get();
            searchByTicketNumberFragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }

    }

    public final Context getContext() {
        // A missing base context yields null unless the fix flag has been disabled. In that case a
        // wrapper is still created or returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentManager;
        // The check passes when no wrapper exists yet, or when the existing wrapper resolves to
        // this same activity. Otherwise it throws.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    public Hilt_SearchByTicketNumberFragment(int i) {
        super(i);
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // The returned inflater uses a LayoutInflaterContext over the parent inflater, so inflated
        // views resolve against the wrapped context.
        return result.cloneInContext(new LayoutInflaterContext(result, this));
    }
}
