/*
 * Prepares the student-verification-profile bottom sheet. It wraps the host context once in a
 * LayoutInflaterContext and lazily builds a component. It then copies the analytics tracker,
 * bottom sheet manager, fragment navigator and company store into the sheet on the first attach.
 * getContext, onGetLayoutInflater and the default view model factory all go through these
 * wrappers, so the subclass sees the wrapped context rather than the host's.
 */
package com.branotra.sm.ui.account.student.verification.profile;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_StudentVerificationProfileBottomSheet<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. While true, getContext still
     * returns the wrapper after the host context is gone.
     */
    public boolean contextInjected = false;
    /**
     * Volatile so that the first, lock-free null check in generatedComponent reads a fully
     * constructed holder.
     */
    public volatile ComponentManager componentHolder;
    /**
     * Created lazily by ensureComponentManager and kept for the fragment's lifetime.
     */
    public LayoutInflaterContext componentManager;
    public final Object componentLock;
    /**
     * Either onAttach overload may call inject, and this flag makes sure the assignments happen
     * only once.
     */
    public boolean injected = false;

    public Hilt_StudentVerificationProfileBottomSheet(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and the flag is false. In every other
        // case it returns the single wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper and sets the flag. Later calls do nothing, even
        // after a re-attach.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh LayoutInflaterContext is made per call, so inflated views carry it as their context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentManager;
        // On a repeat attach, the existing manager must map through ComponentManager.findActivity to this same activity.
        if (!(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity)) {
            sameContext = false;
        }
        // Throws IllegalStateException when the check above fails, before any injection happens.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The wrapper is built before inject, so injection runs with a context already in place.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The object from generatedComponent() must implement both ProfileEntryPoint and ScreenHost, or these
            // casts throw.
            ProfileEntryPoint entryPoint = (ProfileEntryPoint) generatedComponent();
            StudentVerificationProfileBottomSheet bottomSheet = (StudentVerificationProfileBottomSheet) this;
            ScreenHost hiltImpl = (ScreenHost) entryPoint;
            // Each field receives the object returned by get() on the matching provider of the
            // component's router or session.
            bottomSheet.analyticsWorker = hiltImpl.router.analyticsTrackerProvider.get();
            bottomSheet.bottomSheetHolder = hiltImpl.session.bottomSheetManagerProvider.get();
            bottomSheet.fragmentBackStackManager = hiltImpl.session.fragmentNavigatorProvider.get();
            bottomSheet.companyStore = hiltImpl.router.companyStoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check skips locking once the holder exists. The check inside the lock
        // keeps concurrent first calls from creating two holders.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        // Returns whatever ComponentManager.generatedComponent yields for the single holder.
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result is used as this sheet's default view model factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
