/*
 * Wires dependency injection into the finalized lottery detail bottom sheet. A ComponentManager is
 * created lazily under a lock and supplies the generated component. On attach, the host context is
 * wrapped in a LayoutInflaterContext, and the analytics, bottom sheet and navigation fields are
 * filled once from that component. getContext and onGetLayoutInflater hand out the wrapped
 * context, and view models get a factory from HiltViewModelFactories built over the default one.
 */
package com.branotra.sm.ui.lottery.result.detail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

import entrypoints.DetailEntryPoint;

public abstract class Hilt_FinalizedLotteryDetailBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * The field is volatile so that the unlocked null check in generatedComponent sees a manager
     * fully built by another thread.
     */
    public volatile ComponentManager generatedComponentManager;
    /**
     * Holds the wrapped context that getContext returns; it stays null until
     * ensureComponentManager first runs.
     */
    public LayoutInflaterContext componentManager;
    public boolean fallbackContextEnabled;
    public final Object componentLock;
    public boolean injected;

    public Hilt_FinalizedLotteryDetailBottomSheetFragment(int layoutResId) {
        super(layoutResId);

        fallbackContextEnabled = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second check inside it stops two
        // threads from both creating one.
        if (generatedComponentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, null is returned unless the fallback flag set in
        // ensureComponentManager is true.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in, so HiltViewModelFactories builds its
        // factory on top of it.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentManager;
        // Re-attaching is accepted only if the existing wrapper resolves to the same activity; a
        // different activity makes checkState throw.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new LayoutInflaterContext(context, this);
            // The flag is set once, together with the wrapper; when true, getContext keeps
            // returning the wrapper even after the host context becomes null.
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Guarded by injected, the fields are set on the first attach only, whichever onAttach
        // overload runs first.
        if (!injected) {
            injected = true;

            // The concrete subclass must be FinalizedLotteryDetailBottomSheetFragment, or this
            // cast throws ClassCastException.
            BaseBindingBottomSheetDialogFragment fragment = (FinalizedLotteryDetailBottomSheetFragment) this;

            // Fields are filled straight from the generated fragment and singleton components.
            DetailEntryPoint entryPoint = (DetailEntryPoint) generatedComponent();
            ScreenHost fragmentComponent = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = fragmentComponent.router;

            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            // The bottom sheet manager and the navigator come from the session providers, while
            // analytics comes from the provider reached through router.
            fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built for each inflater request, so inflated views resolve this
        // fragment's context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
