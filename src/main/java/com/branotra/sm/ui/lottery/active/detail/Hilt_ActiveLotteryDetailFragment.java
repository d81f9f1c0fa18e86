/*
 * Base for the lottery detail fragment that performs field injection and supplies a wrapped
 * context. On attach it builds a LayoutInflaterContext around the framework context once. It then
 * fills the subclass's analytics, company store, back stack manager and company holder fields from
 * the component. getContext and onGetLayoutInflater both hand out wrapped contexts, so views
 * inflated by the fragment see the wrapper.
 */
package com.branotra.sm.ui.lottery.active.detail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ActiveLotteryDetailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    /**
     * Read when the wrapper is first built. When true, getContext still returns the wrapper while
     * the fragment has no framework context.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the fields are filled, so the two onAttach overloads together inject only once.
     */
    public boolean injected;

    public Hilt_ActiveLotteryDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    public final void createComponentManager() {
        // Builds the wrapper only once; later attaches reuse it, which is why onAttach(Activity)
        // checks that the activity has not changed.
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = new LayoutInflaterContext(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (injected) {
            return;
        }

        injected = true;
        // The component must implement both ActiveLotteryDetailComponent and ScreenHost. The back
        // stack manager comes from the session, while the other three come from the router's
        // providers.
        ActiveLotteryDetailComponent component = (ActiveLotteryDetailComponent) generatedComponent();
        ActiveLotteryDetailFragment fragment = (ActiveLotteryDetailFragment) this;

        ScreenHost screenHost = (ScreenHost) component;
        AppDependencies router = screenHost.router;

        fragment.analyticsWorker = router.analyticsTrackerProvider.get();
        fragment.companyStore = router.companyStoreProvider.get();
        fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        fragment.companyHolder = router.companyHolderProvider.get();
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the fix flag was disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        createComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContext contextWrapper = componentManager;
        // Passes when no wrapper exists yet or when the existing wrapper resolves to this same
        // activity; attaching to any other activity fails the state check.
        boolean valid = (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity);
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        createComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater the fragment supplies is cloned onto a fresh wrapper that is tied to this
        // fragment.
        LayoutInflaterContext wrapper = new LayoutInflaterContext(inflater, this);
        return inflater.cloneInContext(wrapper);
    }
}
