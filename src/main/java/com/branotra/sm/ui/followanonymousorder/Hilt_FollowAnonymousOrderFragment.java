/*
 * Base fragment for the follow-order screen that wraps its context and layout inflater in a
 * LayoutInflaterContext and fills the screen's dependency fields from the generated component.
 * Each onAttach overload builds the wrapper on first use and then injects. The Activity overload
 * also checks that a second attach comes from the same activity. getContext hands out the wrapper
 * instead of the raw context, and the injected flag keeps later attaches from assigning the fields
 * again.
 */
package com.branotra.sm.ui.followanonymousorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FollowAnonymousOrderFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Null until the first attach, then kept for the fragment's life. Both getContext and the
     * same-activity check in onAttach rely on it.
     */
    public LayoutInflaterContext componentManager;

    /**
     * Read once from FragmentGetContextFix. When true, getContext keeps returning the wrapper
     * after the base context has gone null.
     */
    public boolean disableContextFallback;

    /**
     * Set before any field is assigned, so a repeated onAttach skips the whole injection.
     */
    public boolean injected;

    public Hilt_FollowAnonymousOrderFragment(final int layoutResID) {

        super(layoutResID);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }
    public final void ensureComponentManager() {

        // Returns early once the wrapper exists, so the wrapper and the flag are fixed by the
        // first call.
        if (!(this.componentManager == null)) {

            return;
        }
        this.componentManager = new LayoutInflaterContext(super.getContext(), this);
        this.disableContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    @Override
    public final Context getContext() {

        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, the kept wrapper is returned.
        if (super.getContext() == null && !this.disableContextFallback) {

            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContext wrapper = this.componentManager;
        boolean argumentCheck;
        if (wrapper != null) {
            // Compares the activity behind the existing wrapper with the new one. A different
            // activity makes checkState throw with the message below.
            final Context parentActivity = ComponentManager.findActivity(wrapper);
            argumentCheck = parentActivity == activity;
        } else {
            argumentCheck = true;
        }
        Preconditions.checkState(argumentCheck, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives an inflater whose context is a new wrapper around the base
        // inflater, so views inflated for this fragment go through it.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
    @Override
    public final void inject() {

        if (this.injected) {

            return;
        }
        this.injected = true;
        // The cast throws ClassCastException if the generated component does not implement
        // FollowAnonymousOrderEntryPoint.
        final FollowAnonymousOrderEntryPoint entryPoint = (FollowAnonymousOrderEntryPoint) this.generatedComponent();

        final BaseBindingFragment fragment = ((FollowAnonymousOrderFragment) this);
        // Field injection straight from the generated component's providers.
        final ScreenHost host = (ScreenHost) entryPoint;
        final AppDependencies dependencies = host.router;
        fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
        fragment.companyStore = dependencies.companyStoreProvider.get();
        fragment.fragmentBackStackManager = host.session.fragmentNavigatorProvider.get();
    }

}
