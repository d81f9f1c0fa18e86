/*
 * Adds dependency injection to the register OTP fragment. onAttach, in either form, creates the
 * LayoutInflaterContext wrapper when first needed and then injects, and the injected flag turns
 * every later inject call into a no-op. The component from the inherited generatedComponent is
 * read as a ScreenHost whose router and session fields hold the providers used. getContext and
 * onGetLayoutInflater give the wrapper context to callers and to inflated views.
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

public abstract class Hilt_RegisterOtpFragment extends BaseBindingOtpFragment {
    public LayoutInflaterContext componentContext;

    public boolean disableGetContextFix = false;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Sampled only on the first build, from the same framework context the wrapper wraps.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Fails with ClassCastException unless the component implements RegisterOtpEntryPoint
            // and ScreenHost and this object is a RegisterOtpFragment.
            RegisterOtpEntryPoint entryPoint = (RegisterOtpEntryPoint) generatedComponent();
            RegisterOtpFragment fragment = (RegisterOtpFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            // Analytics, company store and mobile service come from router providers; navigator
            // and language helper come from session.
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
        // Early null only for a null framework context with the fix enabled.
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
        // True only if no wrapper exists yet or ComponentManager.findActivity of it is this same activity. Retaining the
        // fragment breaks this.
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
