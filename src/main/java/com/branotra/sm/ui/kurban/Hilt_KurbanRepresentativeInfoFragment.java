/*
 * Base bottom sheet for the representative info fragment that supplies its injection component and
 * injects fields on attach. A ComponentManager is created once under a lock and provides the
 * component. Each attach path first builds the wrapped context, then calls injectOnce. injectOnce
 * reads three ScreenHost providers into KurbanRepresentativeInfoFragment fields. getContext, the
 * inflater and the default view-model factory all use wrappers that carry this fragment. The
 * self-cast means only KurbanRepresentativeInfoFragment can extend this base.
 */
package com.branotra.sm.ui.kurban;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_KurbanRepresentativeInfoFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {

    /**
     * Stored wrapper around the host context; set on first need and returned by getContext
     * afterwards.
     */
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix = false;
    /**
     * Held while the manager is created, so racing first calls agree on a single instance.
     */
    public final Object componentManagerLock = new Object();
    public volatile ComponentManager componentManager;
    /**
     * AndroidX reaches both attach overloads in one attach; this flag turns the second injectOnce
     * into a no-op.
     */
    public boolean injected = false;

    public Hilt_KurbanRepresentativeInfoFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    public final void injectOnce() {
        if (!injected) {
            // Set ahead of the provider calls, so a failure part-way leaves the fragment marked as
            // injected.
            injected = true;
            KurbanRepresentativeInfoFragment kurbanRepresentativeInfoFragment = (KurbanRepresentativeInfoFragment) this;
            KurbanRepresentativeInfoEntryPoint kurbanRepresentativeInfoEntryPoint = (KurbanRepresentativeInfoEntryPoint) generatedComponent();
            ScreenHost screenHost = (ScreenHost) kurbanRepresentativeInfoEntryPoint;
            kurbanRepresentativeInfoFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            kurbanRepresentativeInfoFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            kurbanRepresentativeInfoFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without the lock once the volatile field is set; the inner null check covers a
        // thread that waited while another one created it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null with no host context unless the fix-disable flag is set; with the flag, the
        // stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through a helper that gets this fragment and the superclass's
        // default factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = componentContext;
        // A wrapper built for one activity must not be reused on another; a first attach has no
        // wrapper yet and passes.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes inflated views see a context bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Both values are fixed from whatever host context exists at the first call.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
