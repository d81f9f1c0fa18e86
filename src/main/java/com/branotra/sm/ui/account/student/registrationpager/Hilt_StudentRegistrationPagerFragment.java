/*
 * Base for the student registration pager fragment. It wraps the fragment's context in a
 * LayoutInflaterContext and assigns the fragment's injected fields from the component. Both
 * onAttach overloads build the wrapper before calling inject, and the injected30 flag stops a
 * later attach from injecting again. getContext and onGetLayoutInflater hand out the wrapper, so
 * callers and inflated views see it instead of the raw host context.
 */
package com.branotra.sm.ui.account.student.registrationpager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import dagger.hilt.internal.Preconditions;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_StudentRegistrationPagerFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Created lazily by initComponentContext and kept afterwards, so every later getContext
     * returns this same instance.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the super context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Guards inject so the fields are assigned at most once per instance.
     */
    public boolean injected30 = false;

    public Hilt_StudentRegistrationPagerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected30) {
            // The flag is set before any field is assigned, so if injection throws, a later attach
            // does not retry it.
            injected30 = true;
            // Dependencies are taken straight from the fragment component.
            StudentRegistrationPagerComponent injector = (StudentRegistrationPagerComponent) generatedComponent();
            // This cast holds only when the instance is a StudentRegistrationPagerFragment; any
            // other subclass throws ClassCastException here.
            StudentRegistrationPagerFragment fragment = (StudentRegistrationPagerFragment) this;
            ScreenHost component = (ScreenHost) injector;
            // The app-wide component supplies analytics and the company store, and the
            // activity-level session supplies the fragment navigator.
            AppDependencies singletonComponent = component.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with hasHiltContext false; otherwise the wrapper is
        // returned, even after detach.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = componentContext;
        // An existing wrapper must lead back to the same activity, so reattaching this instance to
        // a different activity fails the check.
        Preconditions.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated through it get this
        // fragment's component context.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext because this class's own getContext returns the wrapper being
            // built here.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
