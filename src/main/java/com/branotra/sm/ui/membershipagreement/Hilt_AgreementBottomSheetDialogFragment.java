/*
 * Base for the agreement bottom sheet that wires Hilt injection into the fragment lifecycle. On
 * attach it builds a fragment-bound context wrapper once, then injects analytics, bottom-sheet and
 * navigation dependencies into the concrete AgreementBottomSheetDialogFragment. The component is
 * created lazily under a lock and kept in componentManager. getContext and the layout inflater
 * both hand out the wrapped context instead of the raw host context, and view models come from a
 * Hilt factory layered over the default one.
 */
package com.branotra.sm.ui.membershipagreement;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_AgreementBottomSheetDialogFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Written once under componentLock; volatile so the unlocked null check in generatedComponent
     * sees a fully built manager.
     */
    public volatile ComponentManager componentManager;

    public LayoutInflaterContext componentContext;
    /**
     * Set from the get-context flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean needsContextWrap = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AgreementBottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final LayoutInflaterContext componentContext = this.componentContext;
        // Rejects attaching to a different activity, because componentContext is kept from the
        // first attach and never rebuilt.
        Preconditions.checkState(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no base context and no wrap flag, getContext reports null like a detached plain
        // fragment.
        if (super.getContext() == null && !needsContextWrap) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper tied to this fragment rather than the bare inflater
        // context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, /* fragment= */ this));
    }

    /**
     * Returns the {@link ViewModelProvider.Factory} to be used in order to obtain {@link ViewModel
     * ViewModels}.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
                /* owner= */ this,
                /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(/* generatedComponent= */ this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Built only once; later calls keep the first wrapper even if the fragment attaches again.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), /* fragment= */ this);
            needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the Fragment if it is not already injected.
     */
    public final void inject() {
        // The flag is set before dependencies are resolved, and both onAttach overloads call
        // inject, so injection runs at most once.
        if (!injected) {
            injected = true;
            AgreementFragmentComponent fragmentComponent = ((AgreementFragmentComponent) generatedComponent());
            // Injection requires this instance to be an AgreementBottomSheetDialogFragment.
            BaseBindingBottomSheetDialogFragment fragment = (AgreementBottomSheetDialogFragment) this;
            // The same component object also serves as ScreenHost; its router and session hold the
            // providers read below.
            ScreenHost screenHost = (ScreenHost) fragmentComponent;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager =
                    screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
