/*
 * Injection base for the deletion-requested bottom sheet. Attaching wraps the host context in a
 * LayoutInflaterContext and then runs inject(), which fills the analytics, bottom-sheet and
 * navigator fields of AccountDeleteRequestedBottomSheetDialogFragment a single time. The component
 * behind those values is created lazily through a ComponentManager. getContext and
 * onGetLayoutInflater return the wrapped context, and getDefaultViewModelProviderFactory builds a
 * factory around the superclass one.
 */
package com.branotra.sm.ui.account.settings.accountDelete;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_AccountDeleteRequestedBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Taken from FragmentGetContextFix when the wrapper is created. If true, getContext returns
     * the stored wrapper even once the superclass context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that a thread which skips the lock in generatedComponent() still sees a fully built instance.
     */
    public volatile ComponentManager generatedComponentManager;
    /**
     * Single wrapper of the attached context, kept for the life of the instance.
     */
    public LayoutInflaterContext componentContext;

    /**
     * Lock object used only inside generatedComponent().
     */
    public final Object componentManagerLock;

    /**
     * Makes inject() run its assignments once, although both onAttach overloads call it.
     */
    public boolean injected;

    public Hilt_AccountDeleteRequestedBottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates at most one ComponentManager. The lock is only taken while the
        // field is still null.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The superclass context is read directly, since this class's getContext would hand
            // back the wrapper or null.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no superclass context and the fix enabled, null is returned so no wrapper of a null
        // context is made.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped first, then inject() reads the component.
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initComponentContext, which would make it non-null. The condition passes
        // on the first attach, or when ComponentManager.findActivity of the stored context is this same activity.
        LayoutInflaterContext componentContext = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to ScreenHost, whose router and session holders provide each
            // injected value.
            AccountDeleteRequestedEntryPoint entryPoint = ((AccountDeleteRequestedEntryPoint) generatedComponent());
            // The cast requires the runtime object to be
            // AccountDeleteRequestedBottomSheetDialogFragment. Otherwise it throws
            // ClassCastException.
            AccountDeleteRequestedBottomSheetDialogFragment fragment = (AccountDeleteRequestedBottomSheetDialogFragment) this;
            fragment.analyticsWorker = ((ScreenHost) (entryPoint)).router.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = ((ScreenHost) (entryPoint)).session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = ((ScreenHost) (entryPoint)).session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call builds a new LayoutInflaterContext around the superclass inflater, and nothing is cached.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
