/*
 * Injection base class for the authentication fragment, with the same attach and context handling
 * as the address form base. Either onAttach overload makes sure the context wrapper exists, then
 * runs inject once. Inject fills four subclass fields from the component's router and session
 * providers. getContext and onGetLayoutInflater return contexts wrapped around this fragment.
 */
package com.branotra.sm.ui.authentication;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

public abstract class Hilt_AuthenticationFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    /**
     * Guards inject so the fields are filled only on the first attach, even though both onAttach
     * overloads call it.
     */
    public boolean injected;
    public LayoutInflaterContext componentManager;
    /**
     * Fixed when the wrapper is created; if true, getContext returns the wrapper even after the
     * base context is gone.
     */
    public boolean disableGetContextFix;

    public Hilt_AuthenticationFragment(int layoutId) {
        super(layoutId);
    }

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
            AuthenticationFragmentComponent component = (AuthenticationFragmentComponent) generatedComponent();
            AuthenticationFragment fragment = (AuthenticationFragment) this;
            // The router provides the tracker, the company store and the deep link dispatcher; the
            // session provides the fragment navigator.
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.deepLinkDispatcher = singletonComponent.deepLinkDispatcherProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the fix is disabled, in which case it returns
        // the existing or a newly built wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextBefore = componentManager;
        // Rejects a re-attach to a different activity, since the cached wrapper and the injected
        // fields came from the first attach.
        dagger.hilt.internal.Preconditions.checkState(contextBefore == null || ComponentManager.findActivity(contextBefore) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment rather than the plain inflater
        // context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    // Creates the fragment context wrapper on first use.
    public final void ensureComponentManager() {
        // Built at most once per instance; the disable flag is read at the same moment.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new LayoutInflaterContext(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
