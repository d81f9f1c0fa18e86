/*
 * Links dependency injection to the OTP registration fragment's lifecycle. Either onAttach
 * overload first ensures that a LayoutInflaterContext around the host context exists, then calls
 * inject. inject assigns BaseBindingFragment's analytics, company store and navigator fields from
 * the component. getContext returns that wrapper, and onGetLayoutInflater clones the inflater into
 * a new wrapper bound to this fragment, so inflated views share the fragment's context.
 */
package com.branotra.sm.ui.mccregistration.mccOtp;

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


public abstract class Hilt_MccRegistrationOtpFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Built once by ensureComponentManager and reused afterwards; getContext returns it, and the
     * Activity onAttach compares its activity.
     */
    public LayoutInflaterContext contextWrapper;
    /**
     * Set along with contextWrapper. While it is false, getContext returns null once the host
     * context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Both onAttach overloads reach inject, and this flag limits the field assignments to the
     * first call.
     */
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement OtpFragmentComponent and ScreenHost, or one of these
            // casts throws ClassCastException.
            OtpFragmentComponent componentHolder = (OtpFragmentComponent) generatedComponent();
            // Casting this to MccRegistrationOtpFragment means any other subclass of this base
            // fails here.
            BaseBindingFragment hiltFragment = (MccRegistrationOtpFragment) this;
            ScreenHost screenHost = (ScreenHost) componentHolder;
            AppDependencies appDeps = screenHost.router;
            hiltFragment.analyticsWorker = appDeps.analyticsTrackerProvider.get();
            hiltFragment.companyStore = appDeps.companyStoreProvider.get();
            hiltFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // If the host context is missing and the flag is false, the result is null. The existing
        // wrapper is returned without a host context only when the flag is true.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.contextWrapper;
        // An existing wrapper tied to another activity makes this check throw, so reattaching to a
        // new activity is refused.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new LayoutInflaterContext instead of reusing
        // contextWrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflaterOnGetLayoutInflater, this));
    }

    // Lazily wraps the host context so that injection resolves against this fragment.
    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            // Read only when the wrapper is created, so the flag stays fixed for this fragment
            // afterwards.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_MccRegistrationOtpFragment(int layoutId) {
        super(layoutId);
    }
}
