/*
 * Adds dependency injection to the repeat-order bottom-sheet dialog. It lazily builds one
 * ComponentManager under a lock. Each onAttach overload creates the LayoutInflaterContext wrapper
 * before inject fills the single sharedPrefHandler field of RepeatOrderDialogFragment from the
 * component cast to ScreenHost. getContext and onGetLayoutInflater hand out the wrapper, and view
 * models come from HiltViewModelFactories layered over the default factory.
 */
package com.branotra.sm.ui.food.orders;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_RepeatOrderDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public LayoutInflaterContext contextWrapper;
    /**
     * Volatile for the double-checked locking in generatedComponent, which creates the manager at
     * most once even when threads race.
     */
    public volatile ComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the manager exists; the inner check decides
        // creation while holding the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }


    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            // Read once with the first wrapper and used by getContext from then on.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set first, so a second attach call from either overload does not inject
            // again.
            this.injected = true;
            // Casting to the entry point and then to ScreenHost throws unless the component
            // implements both.
            RepeatOrderEntryPoint entryPoint = (RepeatOrderEntryPoint) generatedComponent();
            RepeatOrderDialogFragment repeatOrderDialogFragment = (RepeatOrderDialogFragment) this;
            repeatOrderDialogFragment.sharedPrefHandler = ((ScreenHost) entryPoint).router.preferenceStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the context fix active, this returns null instead of building a wrapper
        // around a missing context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = contextWrapper;
        // Throws if the dialog is attached again to a different activity than the one the wrapper
        // was built from.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
