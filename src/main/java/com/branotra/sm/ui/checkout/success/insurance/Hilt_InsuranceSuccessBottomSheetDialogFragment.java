/*
 * Supplies the insurance success bottom sheet with injected fields and a wrapped context.
 * Attaching builds the context wrapper once and then injects once from a component that
 * generatedComponent creates lazily. The same wrapper is what getContext returns, and every
 * inflater is cloned around a fresh wrapper tied to this fragment. The wrapper must exist before
 * injection, which both onAttach overloads ensure by calling initComponentContext first.
 */
package com.branotra.sm.ui.checkout.success.insurance;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import insurance.InsuranceComponent;


import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_InsuranceSuccessBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Read without the lock in generatedComponent; volatile makes a manager published by another
     * thread visible in full.
     */
    public volatile ComponentManager componentManager;
    public LayoutInflaterContext componentContext;
    /**
     * Dedicated monitor used only for creating componentManager.
     */
    public final Object lock = new Object();
    /**
     * Set on the first injection so later attaches leave the fields as they are.
     */
    public boolean isInjected = false;


    public Hilt_InsuranceSuccessBottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: after creation no lock is taken, and the second check inside the lock
        // prevents a duplicate manager when two threads race.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects, with IllegalStateException, an attach to an activity other than the one the
        // existing wrapper was built for; the comparison is by reference.
        Preconditions.checkState((componentContext == null) || (ComponentManager.findActivity(componentContext) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    public final void initComponentContext() {
        // Built only on the first call; later attaches and getContext calls reuse the same
        // wrapper.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Decides whether getContext may return a wrapper while the fragment has no base
            // context.
            isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!isInjected) {
            // Marked before the work, so an exception during injection leaves the flag set and
            // injection is not attempted again.
            isInjected = true;
            // Throws ClassCastException if the generated component is not an InsuranceComponent or
            // this object is not an InsuranceSuccessBottomSheetDialogFragment.
            InsuranceComponent component = (InsuranceComponent) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (InsuranceSuccessBottomSheetDialogFragment) this;
            // Field injection from the generated fragment component.
            ScreenHost fragmentComponent = (ScreenHost) component;
            // The analytics tracker comes from the app-wide dependencies; the bottom sheet and
            // navigation helpers come from session.
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    public boolean isContextInjected = false;

    @Override
    public final Context getContext() {
        // With no base context and the flag false the caller gets null, as a plain fragment would
        // before attach.
        if (super.getContext() == null && !isContextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is handed to HiltViewModelFactories.createFactory with this fragment; ViewModels created
        // without their own factory use the result.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
