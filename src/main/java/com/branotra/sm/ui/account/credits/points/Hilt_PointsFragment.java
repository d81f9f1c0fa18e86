/*
 * Base fragment that wires dependencies into PointsFragment when it attaches. Either onAttach
 * overload first creates a LayoutInflaterContext once, wrapping the host context, then calls
 * inject, which on its first call only takes the analytics tracker and company store from the
 * application-level providers and the fragment navigator from the session providers and assigns
 * them to the fragment's fields. getContext and onGetLayoutInflater then hand out
 * LayoutInflaterContext instances instead of the plain host context.
 */
package com.branotra.sm.ui.account.credits.points;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.LayoutInflaterContext;

public abstract class Hilt_PointsFragment<VB extends ViewDataBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Created once per fragment instance by createComponentManager and kept across later attaches;
     * null until the first attach or getContext call.
     */
    public LayoutInflaterContext componentManager;
    public boolean disableGetContext;
    /**
     * Makes inject a no-op after its first run, so both onAttach overloads can call it without
     * assigning dependencies twice.
     */
    public boolean injected = false;

    public Hilt_PointsFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.createComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = this.componentManager;
        // A first attach passes because the wrapper is still null; a later attach to a different
        // Activity than the one found from the existing wrapper throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || injection.ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.inject();
    }

    public final void createComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // Read once alongside the wrapper and never refreshed; getContext consults it when the
            // base context is null.
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Injects the fragment's dependencies only once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            PointsFragmentInjector generatedComponent = (PointsFragmentInjector) generatedComponent();
            // The cast succeeds only when the concrete subclass is PointsFragment; any other
            // subclass gets ClassCastException on first attach.
            BaseBindingFragment fragment = (PointsFragment) this;
            ScreenHost entryPoint = (ScreenHost) generatedComponent;
            AppDependencies applicationComponent = entryPoint.router;
            fragment.analyticsWorker = applicationComponent.analyticsTrackerProvider.get();
            fragment.companyStore = applicationComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = entryPoint.session.fragmentNavigatorProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false this returns null; otherwise it makes sure the
        // wrapper exists and returns it, even while detached when the flag is true.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.createComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new LayoutInflaterContext built from it and this fragment, so views
        // are inflated with that context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
