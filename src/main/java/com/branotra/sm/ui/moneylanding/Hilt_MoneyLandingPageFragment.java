/*
 * Base for the money landing page fragment that hooks dependency injection into attach. Either
 * onAttach overload builds a fragment-bound context wrapper once and then injects analytics,
 * company store and navigation dependencies into the concrete MoneyLandingPageFragment, reading
 * providers from the component that also acts as ScreenHost. getContext and the layout inflater
 * hand out that wrapper instead of the raw host context.
 */
package com.branotra.sm.ui.moneylanding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import app.money.landing.MoneyLandingListener;

import dagger.hilt.internal.Preconditions;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_MoneyLandingPageFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    /**
     * Decides whether getContext still returns the wrapper once the base context is gone.
     */
    public boolean needsContextWrap;
    public boolean injected;

    public Hilt_MoneyLandingPageFragment(int contentLayoutId) {
        super(contentLayoutId);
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
        LayoutInflaterContext componentContext = this.componentContext;
        // Fails fast if attached again to a different activity, since the wrapper from the first
        // attach is never rebuilt.
        Preconditions.checkState(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no base context and no wrap flag, behaves like a detached plain fragment and
        // returns null.
        if (super.getContext() == null && !needsContextWrap) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Created only while componentContext is null, so reattaching keeps the first wrapper
            // and flag.
            componentContext = new LayoutInflaterContext(super.getContext(), /* fragment= */ this);
            needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, /* fragment= */ this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set first so the second onAttach path becomes a no-op.
            injected = true;
            // Unlike the agreement dialogs, no bottom-sheet manager is injected here; only three
            // fields are set.
            MoneyLandingListener component = (MoneyLandingListener) generatedComponent();
            BaseBindingFragment fragment = (MoneyLandingPageFragment) this;
            ScreenHost screenHost = (ScreenHost) component;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager =
                    screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
