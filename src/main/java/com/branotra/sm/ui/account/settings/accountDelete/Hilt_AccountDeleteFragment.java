/*
 * Injection base for AccountDeleteFragment. On attach it wraps the host context once in a
 * LayoutInflaterContext, and inject() then sets the analytics tracker, company store and navigator
 * fields from generatedComponent(), which this class calls but does not define. getContext and
 * onGetLayoutInflater hand out the wrapped context.
 */
package com.branotra.sm.ui.account.settings.accountDelete;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

public abstract class Hilt_AccountDeleteFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext still
     * returns the wrapper after the superclass context is null.
     */
    public boolean disableGetContextFix9;
    public LayoutInflaterContext componentContext;

    /**
     * Set on the first inject() call, so later attaches do not reassign the fields.
     */
    public boolean injected21;

    public Hilt_AccountDeleteFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.disableGetContextFix9 = false;
        this.injected21 = false;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix9 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached with the fix enabled, the method returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !disableGetContextFix9) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext fills it. The check fails when the stored wrapper's
        // activity differs from the one now attaching.
        LayoutInflaterContext componentContext = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected21) {
            injected21 = true;
            AccountDeleteEntryPoint entryPoint = ((AccountDeleteEntryPoint) generatedComponent());
            // The cast only succeeds when this instance is an AccountDeleteFragment.
            AccountDeleteFragment fragment = (AccountDeleteFragment) this;
            fragment.analyticsWorker = ((ScreenHost) (entryPoint)).router.analyticsTrackerProvider.get();
            fragment.companyStore = ((ScreenHost) (entryPoint)).router.companyStoreProvider.get();
            fragment.fragmentBackStackManager = ((ScreenHost) (entryPoint)).session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call builds a new wrapper around the superclass inflater, and nothing is cached.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
