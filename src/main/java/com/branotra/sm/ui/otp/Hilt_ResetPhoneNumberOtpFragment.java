/*
 * Supplies injection for the reset-phone-number OTP fragment. Both onAttach overloads run the same
 * two steps in order: ensure the LayoutInflaterContext wrapper, then inject. Injection happens
 * once per instance and pulls five values through the inherited component, which is cast to
 * ResetPhoneNumberOtpEntryPoint and ScreenHost. getContext hands out the wrapper, and
 * onGetLayoutInflater gives inflated views a freshly wrapped context on each call.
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

public abstract class Hilt_ResetPhoneNumberOtpFragment extends BaseBindingOtpFragment {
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
     * Once componentContext is set, later calls change neither the wrapper nor
     * disableGetContextFix.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // A second inject, from the other onAttach overload or from anywhere else, stops at this
        // check.
        if (!injected) {
            injected = true;
            ResetPhoneNumberOtpEntryPoint entryPoint = (ResetPhoneNumberOtpEntryPoint) generatedComponent();
            // Requires the concrete class to be ResetPhoneNumberOtpFragment, the type on which the
            // fields below are assigned.
            ResetPhoneNumberOtpFragment fragment = (ResetPhoneNumberOtpFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // This value comes from calling createStoreParams on session, not from a Provider.get
            // like the other fields.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            fragment.mobileService = appDependencies.mobileServiceProviderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Keeps a wrapper from being handed out once the framework context is gone, unless the fix
        // is disabled.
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
        // Holds only if no wrapper exists or ComponentManager.findActivity of it is this activity. A retained fragment
        // moving activities breaks it.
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
