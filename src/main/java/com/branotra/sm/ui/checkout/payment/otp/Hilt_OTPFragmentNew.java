/*
 * Injection base for the OTP screen, following the same pattern as the order-note sheet. The first
 * attach wraps the host context, then fills the OTPFragmentNew subclass's analytics, company
 * store, navigator and mobile service fields from the component, guarded by the injected flag.
 * getContext returns the wrapper, and inflated views get a wrapper over the inflater.
 */
package com.branotra.sm.ui.checkout.payment.otp;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingFragment;


public abstract class Hilt_OTPFragmentNew<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public LayoutInflaterContext contextWrapper;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_OTPFragmentNew(int layoutRestId) {
        super(layoutRestId);
    }

    @Override
    public final Context getContext() {
        // With no base context, the wrapper is not built and null is returned, unless
        // disableGetContext was set by an earlier initContextWrapper call.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.contextWrapper;
        // Throws if the fragment is attached again to a different activity than the one the cached
        // wrapper belongs to.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        // The flag is set before dependencies are resolved, so when both onAttach overloads run,
        // injection still happens only once.
        if (!injected) {
            injected = true;
            // The component is cast to OtpActions and then to ScreenHost, so it must implement
            // both.
            OtpActions component = (OtpActions) generatedComponent();
            OTPFragmentNew fragment = (OTPFragmentNew) this;
            ScreenHost screenHost = (ScreenHost) component;

            AppDependencies appDependencies = screenHost.router;

            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.mobileService = appDependencies.mobileServiceProviderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; disableGetContext is captured at the same moment from the fragment's
        // base context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContext(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
