/*
 * Injection base for the campaign detail bottom sheet. Attaching wraps the host context in a
 * LayoutInflaterContext, then inject runs once. inject reads analytics, bottom-sheet, navigator,
 * deep-link handler and company store from a component that generatedComponent builds lazily under
 * a lock. The wrapped context is what getContext and onGetLayoutInflater return, and view models
 * are created through a HiltViewModelFactories factory layered over the default. inject casts this
 * to CampaignDetailFragment, which must therefore be the concrete class.
 */
package com.branotra.sm.ui.campaigns.detail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_CampaignDetailFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public LayoutInflaterContext componentManager;
    public boolean disableGetContext = false;
    /**
     * Volatile so that a manager built under the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CampaignDetailFragment(int id) {
        super(id);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first test avoids locking once built, and the second test
        // under the lock stops a duplicate manager when two threads race.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when detached and the fix flag is off; with the flag on, the earlier wrapper
        // is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Builds the wrapper and reads the flag once; repeat attaches reuse both.
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentManager;
        // A wrapper from an earlier attach must resolve to the same activity, so a fragment
        // reattached elsewhere fails with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the wrapping context.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void inject() {
        // Guards against repeat injection, since both onAttach overloads call this and attach can
        // happen more than once.
        if (!injected) {
            injected = true;
            // The object from generatedComponent() must be both this entry point and a ScreenHost, or these casts
            // throw.
            CampaignDetailEntryPoint entryPoint = (CampaignDetailEntryPoint) generatedComponent();
            CampaignDetailFragment fragmentImpl = (CampaignDetailFragment) this;
            ScreenHost screenHostImpl = (ScreenHost) entryPoint;
            AppDependencies modulesImpl = screenHostImpl.router;
            fragmentImpl.analyticsWorker = modulesImpl.analyticsTrackerProvider.get();
            fragmentImpl.bottomSheetHolder = screenHostImpl.session.bottomSheetManagerProvider.get();
            fragmentImpl.fragmentBackStackManager = screenHostImpl.session.fragmentNavigatorProvider.get();
            fragmentImpl.deepLinkHandler = modulesImpl.deepLinkDispatcherProvider.get();
            fragmentImpl.companyStore = modulesImpl.companyStoreProvider.get();
        }
    }
}
