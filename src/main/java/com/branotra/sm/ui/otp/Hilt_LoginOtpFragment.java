/*
 * Connects the login OTP fragment to the dependency graph. Attaching through either onAttach
 * overload builds the LayoutInflaterContext wrapper if it is absent and calls inject. inject fills
 * the analytics, company store, navigator, language helper and mobile service fields on the
 * concrete LoginOtpFragment. Repeated attaches reuse the wrapper and skip injection because of the
 * injected flag. getContext returns the wrapper, and onGetLayoutInflater clones the inflater into
 * a new wrapper on each call.
 */
package com.branotra.sm.ui.otp;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import app.resources.ActivityComponent;


import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LoginOtpFragment extends BaseBindingOtpFragment {
    public LayoutInflaterContext componentContext;

    public boolean disableGetContextFix = false;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * Keeps the first wrapper for the life of the instance, and onAttach(Activity) checks a later
     * activity against that wrapper.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Marked before anything is resolved, so a second attach cannot inject twice.
            injected = true;
            LoginOtpEntryPoint entryPoint = (LoginOtpEntryPoint) generatedComponent();
            LoginOtpFragment fragment = (LoginOtpFragment) this;
            // generatedComponent is inherited; its result must be both a LoginOtpEntryPoint and a
            // ScreenHost for these casts to pass.
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            fragment.mobileService = appDependencies.mobileServiceProviderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a fragment without a framework context reports null; with it
        // disabled the method goes on to ensureComponentContext and returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // Holds only if no wrapper exists or ComponentManager.findActivity of it equals this activity. A fragment retained
        // across activities violates this.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
