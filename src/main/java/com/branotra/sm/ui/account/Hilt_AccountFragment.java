/*
 * Base class for AccountFragment that supplies its Hilt context and fills its dependencies once.
 * Either onAttach overload first creates the LayoutInflaterContext wrapper that getContext
 * returns. Either overload then calls inject, which copies providers from the component into the
 * fragment's fields. Layout inflaters are cloned onto a new wrapper, so inflated views see the
 * same component context.
 */
package com.branotra.sm.ui.account;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ScreenHost;

public abstract class Hilt_AccountFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    public LayoutInflaterContext componentManager;
    public boolean contextValid;
    public boolean injected = false;

    public Hilt_AccountFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the fix flag was not
        // recorded as disabled. Otherwise it returns the lazily created wrapper.
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Creates the wrapper once. contextValid is fixed from the first host context seen.
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentManager;
        // A second attach is allowed only if it uses the same activity as the existing wrapper. A
        // different activity fails this precondition with the message shown.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }


    @Override
    public final void inject() {
        // The injected flag makes inject run once, even though both onAttach overloads call it.
        // The cast to AccountFragment requires that every instance is that subclass. Note that
        // companyManager is filled from productReminderManagerProvider and utilHelper from
        // stateEmitterProvider.
        if (!injected) {
            injected = true;
            com.branotra.sm.ui.account.AccountFragment fragment = (com.branotra.sm.ui.account.AccountFragment) this;
            AccountFragmentComponent component = (AccountFragmentComponent) generatedComponent();
            ScreenHost currentComponent = (ScreenHost) component;
            fragment.analyticsWorker = currentComponent.router.analyticsTrackerProvider.get();
            fragment.companyStore = currentComponent.router.companyStoreProvider.get();
            fragment.fragmentBackStackManager = currentComponent.session.fragmentNavigatorProvider.get();
            fragment.preferenceStore = currentComponent.router.preferenceStoreProvider.get();
            fragment.deepLinkHandler = currentComponent.router.deepLinkDispatcherProvider.get();
            fragment.companyManager = currentComponent.router.productReminderManagerProvider.get();
            fragment.utilHelper = currentComponent.router.stateEmitterProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the parent inflater rather than reusing componentManager.
        return superLayoutInflater.cloneInContext(new LayoutInflaterContext(superLayoutInflater, this));
    }

}
