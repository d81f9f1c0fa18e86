/*
 * Hilt injection layer for the onboarding screen, built on BaseBindingFragment. Attaching wraps
 * the host context in a LayoutInflaterContext, which getContext and the inflater clone share. It
 * then injects once from GartaRoOnBoardingComponent viewed as a ScreenHost, drawing app-wide
 * services from its router and the fragment navigator from its session.
 */
package com.branotra.sm.ui.gartaro.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import app.gartaro.onboarding.GartaRoOnBoardingComponent;

import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


/**
 * Base for GartaRoOnBoardingFragment, built on BaseBindingFragment rather than the action-bar
 * base. It injects four fields on attach, and inject() casts this to GartaRoOnBoardingFragment.
 */
public abstract class Hilt_GartaRoOnBoardingFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public Hilt_GartaRoOnBoardingFragment(int layoutId) {
        super(layoutId);
    }

    public LayoutInflaterContext componentManager;

    /**
     * Unset until initComponentManager runs, then fixed for this instance; it decides whether
     * getContext may answer with the wrapper when the fragment has no host context.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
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
        // The wrapper is handed out only while a host context exists, or after detach when the
        // library flag has disabled the fix; returning it here also builds it if needed.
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
        // Stops a retained fragment from being reattached to a second activity, since the wrapper,
        // which is never rebuilt, still wraps the first activity's context.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arguments) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(arguments);
        // Every inflater handed to this fragment is a clone whose context is a fresh
        // LayoutInflaterContext around the original, so views it inflates see that wrapper as
        // their context.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            GartaRoOnBoardingComponent onBoardingComponent = (GartaRoOnBoardingComponent) generatedComponent();
            GartaRoOnBoardingFragment fragment = (GartaRoOnBoardingFragment) this;
            ScreenHost screenHost = (ScreenHost) onBoardingComponent;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.preferenceStore = appDependencies.preferenceStoreProvider.get();
        }
    }
}
