/*
 * Hilt base for the ticket detail bottom sheet. Unlike the other fragment bases here, it owns its
 * generated component manager, which is built lazily under a lock and reached through
 * generatedComponent. Attaching builds a wrapping context once, then injects analytics, the bottom
 * sheet manager and the fragment navigator a single time. View models come from a Hilt-aware
 * factory wrapped around the default one. getContext and the layout inflater both supply wrapper
 * contexts, and reattaching to a different activity fails a precondition.
 */
package com.branotra.sm.ui.lottery.myticketdetail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import entrypoints.MyTicketDetailEntryPoint;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_MyTicketDetailBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    public LayoutInflaterContext componentManager;
    public boolean contextReady = false;
    /**
     * Volatile, so a thread that sees it non-null also sees the fully built manager during the
     * double-checked read.
     */
    public volatile ComponentManager generatedComponentManager;
    /**
     * Lock object used only for creating generatedComponentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MyTicketDetailBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read skips locking once the manager is set, and
        // the re-check under the lock makes concurrent first callers build only one
        // ComponentManager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // The library flag is sampled once when the wrapper is first built and later governs
            // getContext after detach.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this sheet can be created through
        // Hilt, with the default used as the fallback.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads reach here, and the flag limits provider lookups to one run per
        // instance.
        if (!this.injected) {
            this.injected = true;
            MyTicketDetailEntryPoint entryPoint = (MyTicketDetailEntryPoint) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (MyTicketDetailBottomSheetFragment) this;
            ScreenHost component = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = component.router;
            // Fill the base fragment's dependencies from the component's providers
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            // The bottom sheet manager and navigator come from the session part of the component,
            // while analytics comes from the app-wide router.
            fragment.bottomSheetHolder = component.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag lets the wrapper be served.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper keeps the first activity; attaching to another throws IllegalStateException.
        Preconditions.checkState(this.componentManager == null || ComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCloned = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a fresh wrapper, so views in the sheet inflate against
        // this fragment's wrapped context.
        return layoutInflaterCloned.cloneInContext(new LayoutInflaterContext(layoutInflaterCloned, this));
    }
}
