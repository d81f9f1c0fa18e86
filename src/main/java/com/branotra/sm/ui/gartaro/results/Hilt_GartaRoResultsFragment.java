/*
 * Wires dependencies into the results fragment. On either onAttach overload it builds one
 * LayoutInflaterContext around the host context, then inject() fills the analytics tracker,
 * company store and fragment navigator in the BaseBindingFragment fields from the generated
 * component. getContext() hands out that same wrapper, while onGetLayoutInflater() clones the base
 * inflater into a new wrapper. componentManager, hiltEnabled and injected are the state shared by
 * these methods, and ensureComponentManager() has to run before getContext() returns a wrapper.
 */
package com.branotra.sm.ui.gartaro.results;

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
import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


/**
 * Base for GartaRoResultsFragment. It fills the injected fields on attach and hands out a
 * wrapped context and layout inflater.
 */
public abstract class Hilt_GartaRoResultsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    /**
     * Context wrapper handed out by getContext()
     */
    public LayoutInflaterContext componentManager;

    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context seen. When
     * it is false and the base fragment has no context, getContext() returns null.
     */
    public boolean hiltEnabled;


    /**
     * Set to true before the fields are filled, so a repeated attach does not inject again.
     */
    public boolean injected;

    public Hilt_GartaRoResultsFragment(int resId) {
        super(resId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        // Only the first call creates the wrapper, so the first context is kept across later
        // attaches. onAttach(Activity) verifies the activity.
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement ResultsEntryPoint and be a ScreenHost, and
            // this object must be a GartaRoResultsFragment. A failed cast throws
            // ClassCastException with injected already set.
            ResultsEntryPoint entryPoint = (ResultsEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (GartaRoResultsFragment) this;
            ScreenHost dependencies = (ScreenHost) entryPoint;
            AppDependencies appDependencies = dependencies.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = dependencies.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext classContext = componentManager;
        // An existing wrapper tied to a different activity makes checkState throw
        // IllegalStateException, since the wrapper is never replaced.
        Preconditions.checkState(classContext == null
                || ComponentManager.findActivity(classContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper on each call instead of reusing componentManager.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }
}
