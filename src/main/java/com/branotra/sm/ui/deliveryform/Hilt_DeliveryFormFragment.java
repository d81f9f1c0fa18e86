/*
 * Base for DeliveryFormFragment that wraps the fragment's context and layout inflater in
 * LayoutInflaterContext and fills the fragment's fields from the DI component once. Both onAttach
 * overloads create the wrapper and inject. The Activity overload first checks that an existing
 * wrapper belongs to the same activity, so a fragment reattached to a different activity fails
 * rather than keeping stale dependencies. getContext hands out the wrapper instead of the raw
 * context, and inject takes app-wide services from host.router and the navigator from
 * host.session.
 */
package com.branotra.sm.ui.deliveryform;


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


import delivery.DeliveryFormEntryPoint;

public abstract class Hilt_DeliveryFormFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    /**
     * Holds the Hilt flag read when the wrapper was made; when true, getContext returns the
     * wrapper even after the fragment's own context is gone.
     */
    public boolean contextCheck;
    public boolean injected;

    public Hilt_DeliveryFormFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Repeat calls, such as when the Context overload forwards to the Activity one, find the
        // wrapper already made and injected already set, so they do nothing.
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = componentContext;
        boolean belongsToActivity = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(
                belongsToActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflaterContext context = new LayoutInflaterContext(
                base,
                this
        );
        return base.cloneInContext(context);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextCheck) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            DeliveryFormEntryPoint hiltEntryPoint = (DeliveryFormEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (DeliveryFormFragment) this;
            ScreenHost host = (ScreenHost) hiltEntryPoint;
            AppDependencies dependencies = host.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager =
                    host.session.fragmentNavigatorProvider.get();
        }
    }
}
