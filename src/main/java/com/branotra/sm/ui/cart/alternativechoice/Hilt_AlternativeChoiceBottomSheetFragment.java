/*
 * Base for the alternative-choice bottom sheet that injects its dependencies when it attaches. The
 * first attach builds a LayoutInflaterContext around the host context, then injects once from the
 * lazily created generated component into the concrete fragment's fields. getContext hands out
 * that wrapper, and onGetLayoutInflater clones the inflater into a new wrapper, so views inflated
 * here see the fragment's component. On a repeated attach, a state check throws if the activity
 * differs from the one the wrapper was built on.
 */
package com.branotra.sm.ui.cart.alternativechoice;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_AlternativeChoiceBottomSheetFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * volatile plus the double-checked lock in generatedComponent means only one ComponentManager
     * is ever created, even with concurrent callers.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment; this flag keeps the field assignments to a
     * single run.
     */
    public boolean injectionDone = false;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context has gone null.
     */
    public boolean contextCreated = false;
    public LayoutInflaterContext componentContext;

    public Hilt_AlternativeChoiceBottomSheetFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // With no host context and the flag false, returns null rather than building a wrapper
        // around a null base.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory using HiltViewModelFactories, so view models are
        // created through it.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built once; later calls reuse it, so getContext returns the same instance
        // each time.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // Passes on first attach; on a later attach the existing wrapper must resolve to this same
        // activity, or checkState throws with this message.
        Preconditions.checkState(componentContext == null
                        || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    public final void injectFragment() {
        if (!injectionDone) {
            injectionDone = true;
            // generatedComponent creates the component on first use; it is then treated as a
            // ScreenHost to reach its router and session providers.
            AlternativeChoiceComponent component = (AlternativeChoiceComponent) generatedComponent();
            AlternativeChoiceBottomSheetFragment fragment = (AlternativeChoiceBottomSheetFragment) this;
            ScreenHost componentImpl = (ScreenHost) component;
            // Runs during onAttach, so these fields are filled before the concrete fragment's
            // onCreate.
            fragment.analyticsWorker = componentImpl.router.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = componentImpl.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = componentImpl.session.fragmentNavigatorProvider.get();
            // Unlike the other fields, this value comes from a call on the session rather than a
            // provider.
            fragment.companyLanguageHelper = componentImpl.session.createStoreParams();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's wrapper is built around the inflater itself, not around the fragment's
        // context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
