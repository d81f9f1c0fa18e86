/*
 * Gives the active lotteries fragment a wrapped context and fills its analytics tracker, company
 * store and navigator fields from its component. Attaching through either onAttach overload first
 * ensures the wrapper exists and then injects. getContext returns the stored wrapper, while each
 * inflater request gets a new wrapper. The checks on componentManager and injected make each step
 * happen only once per fragment instance.
 */
package com.branotra.sm.ui.lottery.active;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_ActiveLotteriesFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    /**
     * Built lazily by ensureComponentManager and reused for every later getContext call.
     */
    public LayoutInflaterContext componentManager;
    /**
     * Captured together with the wrapper; while false, a fragment without a host context returns
     * null from getContext.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the fields are assigned, so later inject calls from the other onAttach overload
     * do nothing.
     */
    public boolean injected = false;

    public Hilt_ActiveLotteriesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    // Wraps the host context once so that injection and inflation use this fragment's component.
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Calls super.getContext() because this class's override calls ensureComponentManager,
            // which would loop while the wrapper is still null.
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must also be a ScreenHost, or the cast three lines below throws
            // ClassCastException.
            ActiveLotteriesFragmentComponent component = (ActiveLotteriesFragmentComponent) this.generatedComponent();
            // Only an ActiveLotteriesFragment subclass can pass this cast.
            final ActiveLotteriesFragment activeLotteriesFragment = (ActiveLotteriesFragment) this;
            final ActiveLotteriesFragmentComponent activeLotteriesFragmentComponent = component;
            final ScreenHost screenHost = (ScreenHost) activeLotteriesFragmentComponent;
            activeLotteriesFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            activeLotteriesFragment.companyStore = screenHost.router.companyStoreProvider.get();
            activeLotteriesFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix is active; in every other
        // case it returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrappedContext = this.componentManager;
        // A wrapper from an earlier attach must lead back to the same activity; attaching to
        // another activity fails this check.
        Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call creates its own wrapper around the default inflater, separate from
        // componentManager.
        return defaultInflater.cloneInContext(new LayoutInflaterContext(defaultInflater, this));
    }

}
