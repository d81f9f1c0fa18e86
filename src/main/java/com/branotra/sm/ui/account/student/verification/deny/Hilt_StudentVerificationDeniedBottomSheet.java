/*
 * Prepares the student-verification-denied bottom sheet before it is used. On attach,
 * ensureComponentManager wraps the host context in a LayoutInflaterContext once. inject then takes
 * the analytics tracker, bottom sheet manager, fragment navigator and preference store from the
 * component that generatedComponent builds lazily. getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the host's own. The casts in inject require the concrete instance to
 * be a StudentVerificationDeniedBottomSheet.
 */
package com.branotra.sm.ui.account.student.verification.deny;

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
import entrypoint.ScreenEntryPoint;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_StudentVerificationDeniedBottomSheet<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Set only inside ensureComponentManager, from FragmentGetContextFix. When true, getContext
     * keeps returning the wrapper even after the host context has become null.
     */
    public boolean contextInjected = false;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a ComponentManager that
     * another thread has fully published.
     */
    public volatile ComponentManager componentHolder;
    /**
     * Built once from the host context and returned by every later getContext call.
     */
    public LayoutInflaterContext componentManager;
    /**
     * Guards only the lazy creation of componentHolder.
     */
    public final Object componentLock;
    /**
     * Both onAttach overloads call inject, so this flag limits the field assignments to the first
     * attach.
     */
    public boolean injected = false;

    public Hilt_StudentVerificationDeniedBottomSheet(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null without creating the wrapper.
        // Otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // contextInjected is assigned only here, so getContext can reach this call with a null
        // host context only after the wrapper already exists.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the inflater onto a new LayoutInflaterContext, so views this sheet inflates see that
        // context rather than the host's.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // Stays true on the first attach, when componentManager is still null. On a later attach
        // it stays true only if ComponentManager.findActivity of the existing manager is this same activity.
        boolean sameContext = true;
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentManager;
        if (!(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity)) {
            sameContext = false;
        }
        // Throws IllegalStateException when an instance is attached to a different activity than
        // the one its wrapper resolves to.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // ensureComponentManager runs first so that the wrapper exists before injection.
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
            // generatedComponent() must return an object that is both a ScreenEntryPoint and a
            // ScreenHost, or these casts throw ClassCastException.
            ScreenEntryPoint entryPoint = (ScreenEntryPoint) generatedComponent();
            StudentVerificationDeniedBottomSheet bottomSheet = (StudentVerificationDeniedBottomSheet) this;
            ScreenHost hiltImpl = (ScreenHost) entryPoint;
            // Each provider's get() supplies the instance stored in the matching field of the
            // sheet.
            bottomSheet.analyticsWorker = hiltImpl.router.analyticsTrackerProvider.get();
            bottomSheet.bottomSheetHolder = hiltImpl.session.bottomSheetManagerProvider.get();
            bottomSheet.fragmentBackStackManager = hiltImpl.session.fragmentNavigatorProvider.get();
            bottomSheet.sharedPrefHandler = hiltImpl.router.preferenceStoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips the lock once the holder exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to HiltViewModelFactories.createFactory and not returned directly.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
