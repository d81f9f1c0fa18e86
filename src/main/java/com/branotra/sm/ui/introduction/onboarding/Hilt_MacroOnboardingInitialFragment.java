/*
 * Adds dependency injection to the initial onboarding fragment. Attaching wraps the host context
 * in a LayoutInflaterContext, then injects the concrete MacroOnboardingInitialFragment's analytics
 * worker, company store and fragment navigator from generatedComponent. getContext and
 * onGetLayoutInflater return wrapped contexts. Both boolean flags start false by Java default;
 * componentInjected makes inject run once, and the wrapper, once created, is kept.
 */
package com.branotra.sm.ui.introduction.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_MacroOnboardingInitialFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext componentContextWrapper;
    public boolean componentInjected;
    public boolean contextWrapperReady;

    public Hilt_MacroOnboardingInitialFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs only while no wrapper exists. contextWrapperReady records whether the get-context fix
     * is disabled, which getContext checks once no base context remains.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context superContext = super.getContext();
            LayoutInflaterContext layoutInflaterContext = new LayoutInflaterContext(superContext, this);
            this.componentContextWrapper = layoutInflaterContext;
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (this.componentInjected) {
            return;
        }
        // Marked before the lookup so repeated attaches skip it. The casts require the concrete
        // fragment subclass and a component that is also a ScreenHost.
        this.componentInjected = true;
        MacroOnboardingInitialComponent macroOnboardingInitialComponent = (MacroOnboardingInitialComponent) generatedComponent();
        MacroOnboardingInitialFragment macroOnboardingInitialFragment = (MacroOnboardingInitialFragment) this;
        ScreenHost screenHost = (ScreenHost) macroOnboardingInitialComponent;
        AppDependencies appDependencies = screenHost.router;
        macroOnboardingInitialFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
        macroOnboardingInitialFragment.companyStore = appDependencies.companyStoreProvider.get();
        macroOnboardingInitialFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContextWrapper;
        // A fragment re-attached to another activity fails here with IllegalStateException; a
        // first attach or the same activity passes.
        dagger.hilt.internal.Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the flag is false; otherwise it returns the cached
        // wrapper, even after detach.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone see the fragment's wrapper instead of the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
