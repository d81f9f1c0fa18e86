/*
 * Wires dependency injection into the lottery result fragment. On attach, the host context is
 * wrapped in a LayoutInflaterContext, and the fragment's analytics, company store and navigation
 * fields are filled once from the generated components. getContext returns that wrapper, and
 * onGetLayoutInflater clones each inflater around a new wrapper. Both onAttach overloads call
 * ensureComponentManager before inject, so the wrapper exists before any field is set.
 */
package com.branotra.sm.ui.lottery.result;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.lottery.base.LotteryActionBarFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import dagger.hilt.internal.Preconditions;


public abstract class Hilt_LotteryResultFragment<VB extends ViewBinding> extends LotteryActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean fallbackContextEnabled;
    public boolean injected;

    public Hilt_LotteryResultFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fallback flag is set, in which case
        // the wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // A second attach is accepted only when the stored wrapper resolves to the same activity;
        // a different activity makes checkState throw.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContext(context, this);
            // The flag is read only when the wrapper is first created, and from then on decides
            // whether getContext keeps returning the wrapper once the host context is gone.
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The injected flag makes later attach calls skip this block, so the fields keep their
        // first values.
        if (!injected) {
            injected = true;
            // Fields are filled straight from the generated fragment and singleton components.
            LotteryResultEntryPoint entryPoint = (LotteryResultEntryPoint) generatedComponent();
            // The concrete subclass must be LotteryResultFragment, or this cast throws
            // ClassCastException.
            BaseBindingFragment fragment = (LotteryResultFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) entryPoint;
            // Analytics and the company store come from providers reached through router, while
            // the back-stack manager comes from the session providers.
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater handed out is cloned with a fresh wrapper bound to this fragment, so views
        // inflated through it see that context rather than the plain host one.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
