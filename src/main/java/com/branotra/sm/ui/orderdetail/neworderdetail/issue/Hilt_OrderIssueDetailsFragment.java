/*
 * Wraps the order-issue details screen's context and fills OrderIssueDetailsFragment's fields from
 * a dependency component. Both onAttach overloads call injectContext and then inject, and each
 * does its work only once. It keeps no component manager of its own: inject gets the component
 * through the inherited generatedComponent().
 */
package com.branotra.sm.ui.orderdetail.neworderdetail.issue;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import order.issue.ui.OrderIssueEntryPoint;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OrderIssueDetailsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    /**
     * Set together with the wrapper from FragmentGetContextFix. When true, getContext returns the
     * wrapper even once the fragment has lost its host context.
     */
    public boolean hasHiltContext;
    /**
     * Guards inject, so the component is queried and fields are assigned only on the first attach.
     */
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    public final void injectContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContext(context, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The same component object is cast to OrderIssueEntryPoint and to ScreenHost; if it
            // lacks either type, a ClassCastException is thrown. Unlike the bottom sheets, no
            // bottom-sheet holder is injected here.
            OrderIssueEntryPoint component = (OrderIssueEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (OrderIssueDetailsFragment) this;
            // The component must implement both OrderIssueEntryPoint and ScreenHost.
            ScreenHost host = (ScreenHost) component;
            AppDependencies dependencies = host.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = host.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false. Otherwise
        // it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext context = this.componentContext;
        // A second attach is allowed only to the activity the existing wrapper already belongs to.
        // Any other activity makes checkState throw IllegalStateException.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context that is a wrapper bound to this fragment, not the bare
        // inflater context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public Hilt_OrderIssueDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
