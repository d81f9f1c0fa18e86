/*
 * Hilt injection base for WebViewFragment that adds the deep-link dispatcher and URL validator
 * fields to the usual analytics, company store and navigator fields. It shares one
 * LayoutInflaterContext between getContext and every inflater it returns. That wrapper is built on
 * the first attach, and the fragment is injected once from WebViewComponent cast to ScreenHost.
 */
package com.branotra.sm.ui.webview;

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


public abstract class Hilt_WebViewFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public Hilt_WebViewFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Null until the first attach or getContext call; afterwards getContext returns this same
     * wrapper for the rest of the instance's life.
     */
    public LayoutInflaterContext componentManager;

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
        // With the fix active and no host, callers get null rather than a wrapper around a missing
        // context; initComponentManager is skipped on that path.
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
        // A first attach finds no wrapper and passes; a later attach passes only when findActivity
        // on the existing wrapper returns this same activity object.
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
            WebViewComponent webViewComponent = (WebViewComponent) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
            ScreenHost screenHost = (ScreenHost) webViewComponent;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.deepLinkDispatcher = appDependencies.deepLinkDispatcherProvider.get();
            // deeplinkUrlValidator is filled from the router's uriSupportCheckerProvider; each
            // provider's get() runs once per instance here.
            fragment.deeplinkUrlValidator = appDependencies.uriSupportCheckerProvider.get();
        }
    }
}
