/*
 * Adds Hilt injection to the checkout payment fragment, whose layout id passes through to an
 * action-bar binding base class. Either onAttach overload wraps the attached context once and then
 * injects, and the injected flag limits this to a single pass. Most fields come from the app-wide
 * dependencies. The fragment navigator, the checkout back stack manager and the language helper
 * come from the activity-level session component, the same provider the checkout activity reads
 * its back stack manager from.
 */
package com.branotra.sm.ui.checkout.payment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.settings.PreferenceStore;

public abstract class Hilt_CheckoutPaymentFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. When true, getContext returns the wrapper even when no
     * context is attached.
     */
    public boolean contextWrapperDisabled;
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so its getContext is set before initContextWrapper reads
        // it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            CheckoutPaymentFragment_GeneratedInjector injector = (CheckoutPaymentFragment_GeneratedInjector) generatedComponent();
            CheckoutPaymentFragment fragment = (CheckoutPaymentFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) injector;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            // The fragment navigator and the checkout back stack manager come from the session
            // component, unlike the app-wide fields above.
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.checkoutFragmentBackStackManager =
                    activityComponent.checkoutFragmentBackStackManagerProvider.get();
            PreferenceStore preferenceStore = singletonComponent.preferenceStoreProvider.get();
            fragment.masterPassManager = singletonComponent.masterPassManagerProvider.get();
            // A single get call feeds both fields, so navigator and deepLinkManager hold the same
            // dispatcher object.
            fragment.navigator = fragment.deepLinkManager = singletonComponent.deepLinkDispatcherProvider.get();
            // companyLanguageHelper comes from a method on the activity component, not from a
            // Provider field like the other dependencies.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            fragment.customTextsRepository = singletonComponent.customTextsRepositoryProvider.get();
            fragment.mapTypeStore = singletonComponent.mapTypeStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null while detached unless the flag says otherwise. In every other case the wrapper is
        // built on demand and returned in place of the raw context.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity, found by resolving the existing wrapper back
        // to its activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the superclass inflater around a fresh wrapper bound to this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public Hilt_CheckoutPaymentFragment(int layoutId) {
        super(layoutId);
    }
}
