/*
 * Base class that plugs the chef recommendation screen into Hilt field injection on top of
 * BaseBindingActionBarFragment. On attach it wraps the host context in a LayoutInflaterContext.
 * getContext and the cloned layout inflater then hand out that wrapper. It also fills the
 * analytics, company store and back-stack fields of ChefRecommendationFragment from the component.
 * The wrapper is built before inject runs, and both attach callbacks follow that same
 * init-then-inject order.
 */
package com.branotra.sm.ui.gartaro;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_ChefRecommendationFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public Hilt_ChefRecommendationFragment(int layoutId) {
        super(layoutId);
    }

    public LayoutInflaterContext componentManager;

    /**
     * Read once when the wrapper is built; while false, getContext reports null whenever the
     * fragment has no host context, such as before attach or after detach.
     */
    public boolean disableGetContextFix;

    /**
     * Guards inject so the fields are filled at most once per instance, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) can itself dispatch to onAttach(Activity) when the host has an
        // activity, so these steps may run twice per attach; the null check and the injected flag
        // turn the repeat into a no-op.
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentManager;
        boolean attachedToSameActivity;
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arguments) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(arguments);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ChefRecommendationComponent chefRecommendationComponent = (ChefRecommendationComponent) generatedComponent();
            ChefRecommendationFragment fragment = (ChefRecommendationFragment) this;
            ScreenHost screenHost = (ScreenHost) chefRecommendationComponent;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
