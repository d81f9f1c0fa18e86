/*
 * Adds injection to the anonymous-user OTP fragment. Each onAttach overload first ensures a single
 * LayoutInflaterContext around the framework context and then injects, and the injected flag
 * limits injection to one run even when both overloads fire. Injection casts the inherited
 * component to AnonymousUserOtpEntryPoint and ScreenHost and fills five fields of the concrete
 * AnonymousUserOtpFragment. getContext and onGetLayoutInflater expose the wrapper context in place
 * of the framework one.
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

public abstract class Hilt_AnonymousUserOtpFragment extends BaseBindingOtpFragment {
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
     * Only the first call builds the wrapper; the fix flag is sampled at that same moment and not
     * read again.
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
            injected = true;
            // The component must implement both AnonymousUserOtpEntryPoint and ScreenHost, or one
            // of these casts throws ClassCastException.
            AnonymousUserOtpEntryPoint entryPoint = (AnonymousUserOtpEntryPoint) generatedComponent();
            AnonymousUserOtpFragment fragment = (AnonymousUserOtpFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // companyLanguageHelper comes from a direct createStoreParams call on session rather
            // than a Provider.get, so it holds whatever that call returns at injection time.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            fragment.mobileService = appDependencies.mobileServiceProviderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned early only when the framework context is null and the fix flag is
        // false.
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
        // True only if no wrapper exists or ComponentManager.findActivity of it is this activity. Attaching to another
        // activity breaks the stated rule.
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
