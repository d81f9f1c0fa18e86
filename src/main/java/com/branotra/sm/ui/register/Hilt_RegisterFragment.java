/*
 * Connects the registration fragment to dependency injection and hands out a wrapped context.
 * Either onAttach overload first builds a LayoutInflaterContext around the host context, then
 * fills the fragment's fields from generatedComponent. The null check on componentManager and the
 * injected flag mean repeated attach calls build the wrapper once and inject once.
 */
package com.branotra.sm.ui.register;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.analytics.AnalyticsContext;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;


public abstract class Hilt_RegisterFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_RegisterFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }
    /**
     * Runs only while componentManager is null; the fix flag is read from the same host context at
     * that moment and is not refreshed afterwards.
     */
    public final void createComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void inject() {
        // Both onAttach overloads reach here, and the flag turns the second call into a no-op.
        if (!this.injected) {
            this.injected = true;
            RegisterComponent component = (RegisterComponent) generatedComponent();
            RegisterFragment fragment = (RegisterFragment) this;
            // One object is cast to both RegisterComponent and ScreenHost; router supplies the
            // analytics and store providers, and session supplies the navigator provider and
            // createStoreParams.
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies appDependencies = fragmentComponent.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
        }
    }
    @Override
    public final Context getContext() {
        // Without an attached host context, only hand out the wrapper when the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            // Before the first attach, disableGetContextFix still holds its default false, so this
            // returns null rather than wrapping a null base; after detach it returns the old
            // wrapper only if the fix was disabled.
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentManager;
        // A first attach passes because no wrapper exists yet; attaching again to a different
        // activity fails with this message.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater, separate from componentManager.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
