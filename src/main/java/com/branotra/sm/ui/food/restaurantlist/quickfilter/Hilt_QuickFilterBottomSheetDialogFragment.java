/*
 * Base for QuickFilterBottomSheetDialogFragment that connects a bottom sheet dialog fragment to an
 * injection component. The component manager is created lazily on the first generatedComponent
 * call. On attach, the host context is wrapped once in a LayoutInflaterContext, which getContext
 * and the layout inflater then hand out. The component is then looked up a single time, guarded by
 * injected. View models get HiltViewModelFactories' wrapper around the default factory.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_QuickFilterBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to every thread.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check, under the lock,
        // stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean disableGetContext = false;
    public LayoutInflaterContext componentContext;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and this returns null. The exception is when
        // disableGetContext is true: that flag is only set while componentContext is built, so the
        // cached wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {

        // Built only once; later calls keep the first wrapper and the flag computed from the
        // context present at that moment.
        if (componentContext == null) {
            Context c = super.getContext();
            componentContext = new LayoutInflaterContext(c, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives an inflater whose context is the wrapper holding this fragment, so
        // views it inflates see that wrapper.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return HiltViewModelFactories.createFactory(this, defaultFactory);
    }

    //Fragment lifecycle methods
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // injected makes the component lookup and casts run once even if both onAttach overloads
        // fire. A component that is not a QuickFilterInjector throws ClassCastException here.
        if (!injected) {
            injected = true;
            QuickFilterInjector quickFilterInjector = (QuickFilterInjector) generatedComponent();
            QuickFilterBottomSheetDialogFragment quickFilterBottomSheetDialogFragment = (QuickFilterBottomSheetDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext topContext = componentContext;
        // Passes on first attach because componentContext is still null; attaching later to a
        // different activity fails with the message below.
        Preconditions.checkState(topContext == null || ComponentManager.findActivity(topContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            QuickFilterInjector quickFilterInjector = (QuickFilterInjector) generatedComponent();
            QuickFilterBottomSheetDialogFragment quickFilterBottomSheetDialogFragment = (QuickFilterBottomSheetDialogFragment) this;
        }
    }

}
