/*
 * Adds dependency injection to a bottom sheet dialog fragment. On attach, it wraps the host
 * context in a LayoutInflaterContext. It then fills the concrete
 * SuccessSuggestionBottomSheetFragment's analytics, bottom sheet and navigator fields from a
 * component that generatedComponent builds lazily. getContext and onGetLayoutInflater both hand
 * out wrapped contexts, so views and lookups see the component. componentContextWrapper and
 * fragmentInjected make wrapping and injection happen once per instance, and componentLock makes
 * component creation happen once even across threads.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_SuccessSuggestionBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and never replaced afterwards; onAttach(Activity) checks
     * a new host against the activity this wrapper already holds.
     */
    public LayoutInflaterContext componentContextWrapper;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean fragmentInjected;

    /**
     * Both flags start false. componentLock guards the one-time creation of componentManager in
     * generatedComponent().
     */
    public Hilt_SuccessSuggestionBottomSheetFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        this.contextInjected = false;
        this.componentLock = new Object();
        this.fragmentInjected = false;
    }

    /**
     * Builds the wrapper only when none exists yet. contextInjected stores whether the get-context
     * fix is disabled for the current base context, and getContext reads it to decide whether a
     * fragment with no base context still returns the wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context superContext = super.getContext();
            LayoutInflaterContext contextWrapper = new LayoutInflaterContext(superContext, this);
            this.componentContextWrapper = contextWrapper;
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.fragmentInjected) {
            return;
        }
        // Set before the lookup so any later onAttach returns early. The casts below need this
        // object to be a SuccessSuggestionBottomSheetFragment and the component to be a
        // ScreenHost; otherwise a ClassCastException is thrown.
        this.fragmentInjected = true;
        SuccessSuggestionComponent successSuggestionComponent = (SuccessSuggestionComponent) generatedComponent();
        SuccessSuggestionBottomSheetFragment successSuggestionBottomSheetFragment = (SuccessSuggestionBottomSheetFragment) this;
        ScreenHost screenHost = (ScreenHost) successSuggestionComponent;
        // The analytics tracker comes from the app-wide router dependencies, while the bottom
        // sheet manager and navigator come from the session.
        AppDependencies appDependencies = screenHost.router;
        successSuggestionBottomSheetFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
        successSuggestionBottomSheetFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
        successSuggestionBottomSheetFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContextWrapper;
        // Passes on a first attach or on a re-attach to the same activity. A different activity
        // fails with IllegalStateException, because the kept wrapper still points at the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with contextInjected false this
        // returns null, and with it true the old wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to createFactory, so view models for this fragment are
        // resolved through the injection setup.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper around it, so views this fragment inflates get a
        // context tied to its component.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
