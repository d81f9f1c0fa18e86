/*
 * Base for the student info bottom sheet that looks up its injection component on attach, inline
 * rather than through a separate inject method. The component manager is created once under a
 * lock. A context wrapper, built lazily from the host context, is returned by getContext and wraps
 * every layout inflater. The injected flag limits the lookup to one run across both onAttach
 * overloads.
 */
package com.branotra.sm.ui.account.student.info;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import studentinfo.StudentInfoComponent;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_StudentInfoBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public volatile ComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after setup, and the inner
        // check keeps racing threads from each creating a manager.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new ComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public LayoutInflaterContext componentManager;
    public boolean disableGetContextFix = false;

    /**
     * The wrapper is created once from the context seen on the first call, and the fix flag is
     * captured at that same moment.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // A detached fragment has no context unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public boolean injected = false;

    /**
     * Uses the no-layout fragment constructor, so the subclass must supply its own view.
     */
    public Hilt_StudentInfoBottomSheetFragment() {
    }

    @Nullable
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set before the lookup, so the lookup runs at most once per instance even
        // when both overloads reach it.
        if (!injected) {
            injected = true;
            // Fetching the component creates the component manager on first use.
            StudentInfoComponent studentInfoComponent = ((StudentInfoComponent) generatedComponent());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    @CallSuper
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = componentManager;
        // Once a wrapper exists, only the activity it was built on may attach; any other activity
        // fails this check.
        Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            StudentInfoComponent studentInfoComponent = ((StudentInfoComponent) generatedComponent());
        }
    }

    @NonNull
    @Override
    @CallSuper
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localinflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a wrapper tied to this fragment instead of the inflater's
        // own context.
        return localinflater.cloneInContext(
                new LayoutInflaterContext(localinflater, this));
    }
}
