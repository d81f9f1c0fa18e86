/*
 * Base for ChangeEmailFragment that wraps its context and layout inflater in LayoutInflaterContext
 * and fills its dependencies from the generated component. Both onAttach overloads first create
 * the wrapper and then inject, in that order. Flags ensure the wrapper is created once and
 * injection runs once per instance. getContext returns the wrapper rather than the host's raw
 * context.
 */
package com.branotra.sm.ui.account.settings.email;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;

public abstract class Hilt_ChangeEmailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Set on the first inject call, so later attaches do not fetch from the providers again.
     */
    public boolean injected;
    public LayoutInflaterContext componentContext;
    /**
     * Taken from FragmentGetContextFix. When true, getContext still returns the wrapper after the
     * host context becomes null.
     */
    public boolean hasComponentParent;

    public Hilt_ChangeEmailFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper. Later attaches keep it, which is why
        // onAttach(Activity) checks that it still resolves to the same activity.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            hasComponentParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement both ChangeEmailComponent and ScreenHost, and
            // this instance must be a ChangeEmailFragment; otherwise these casts throw
            // ClassCastException.
            ChangeEmailComponent component = (ChangeEmailComponent) generatedComponent();
            ChangeEmailFragment fragment = (ChangeEmailFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // Unlike the other fields, this value comes from a createStoreParams call on the
            // activity component rather than from a provider.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = this.componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when ComponentManager.findActivity of the
        // existing wrapper is this same activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and hasComponentParent is false. In
        // every other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !hasComponentParent) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The framework inflater is cloned around a LayoutInflaterContext wrapping that inflater,
        // so views inflated here see the wrapped context.
        return inflater
                .cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
