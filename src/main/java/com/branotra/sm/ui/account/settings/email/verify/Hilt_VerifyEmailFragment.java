/*
 * Base for VerifyEmailFragment that wraps its context and inflater in LayoutInflaterContext and
 * injects dependencies from the generated component. Each onAttach overload builds the wrapper
 * once and then injects, guarded by the injected flag. getContext returns the wrapper, or null
 * when the host context is gone and hasComponentParent is false.
 */
package com.branotra.sm.ui.account.settings.email.verify;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import app.resources.ScreenHost;
import app.resources.AppDependencies;

public abstract class Hilt_VerifyEmailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public boolean injected;
    public LayoutInflaterContext componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built. It decides whether
     * getContext may return the wrapper after the host context is gone.
     */
    public boolean hasComponentParent;

    public Hilt_VerifyEmailFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built only once per instance, so every later getContext call returns this same
            // wrapper.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            hasComponentParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The casts require the component to implement VerifyEmailComponent and ScreenHost and
            // this instance to be a VerifyEmailFragment. Fields are set through the
            // BaseBindingFragment type.
            VerifyEmailComponent component = (VerifyEmailComponent) generatedComponent();
            BaseBindingFragment fragment = (VerifyEmailFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            // Only three fields are filled here; the change-email base also sets
            // companyLanguageHelper.
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = this.componentContext;
        // Passes on the first attach, or when ComponentManager.findActivity of the existing wrapper is this same
        // activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With hasComponentParent false the
        // method returns null; with it true, it returns the existing wrapper.
        if (super.getContext() == null && !hasComponentParent) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone bound to a wrapper around the original inflater.
        return inflater
                .cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
