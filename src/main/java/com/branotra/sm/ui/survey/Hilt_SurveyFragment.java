/*
 * Injects analytics, company store and navigation dependencies into the survey screen fragment and
 * exposes a component-aware context. Each onAttach overload calls super, then
 * ensureComponentContext, then inject; inject runs at most once and takes its values from whatever
 * generatedComponent returns. getContext and onGetLayoutInflater return LayoutInflaterContext
 * wrappers bound to this fragment.
 */
package com.branotra.sm.ui.survey;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

/**
 * inject casts this to SurveyFragment, so only that subclass may be instantiated.
 */
public abstract class Hilt_SurveyFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    /**
     * Guards inject so the providers are read once even though both attach callbacks call it.
     */
    public boolean fragmentInjected;
    /**
     * When true, getContext returns the wrapper even after the fragment's own context is gone.
     */
    public boolean parentContextAvailable = false;

    public Hilt_SurveyFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.fragmentInjected = false;
    }

    @Override
    public final void inject() {
        // A second call, such as the second onAttach overload in one attach, ends here.
        if (this.fragmentInjected) {
            return;
        }
        this.fragmentInjected = true;
        // The component from generatedComponent must implement both SurveyFragmentComponent and
        // ScreenHost.
        SurveyFragmentComponent surveyFragmentComponent = (SurveyFragmentComponent) generatedComponent();
        // The base-class variable is what exposes the injected fields.
        BaseBindingFragment fragment = (SurveyFragment) this;
        ScreenHost fragmentComponent = (ScreenHost) surveyFragmentComponent;
        // Analytics and the company store come from the router; the navigator comes from the
        // session.
        AppDependencies router = fragmentComponent.router;
        fragment.analyticsWorker = router.analyticsTrackerProvider.get();
        fragment.companyStore = router.companyStoreProvider.get();
        fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
    }

    // Returns null while detached unless the parent context is still available.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext extendedContextWrapper = this.componentContext;
        // A null wrapper means first attach and always passes; otherwise the wrapper's activity
        // must equal the new one.
        Preconditions.checkState(extendedContextWrapper == null || ComponentManager.findActivity(extendedContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater makes inflated views see a context tied to this fragment.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Runs only while componentContext is null, so later attaches keep the first wrapper.
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
