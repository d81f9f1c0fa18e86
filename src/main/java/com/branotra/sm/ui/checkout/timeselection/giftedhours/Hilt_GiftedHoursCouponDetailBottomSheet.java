/*
 * Abstract base for the gifted-hours coupon detail bottom sheet that ties Hilt injection to the
 * fragment lifecycle. Each onAttach overload first creates a context wrapper and then runs
 * injectOnce. injectOnce takes the component from generatedComponent and copies values from three
 * providers into fields of the concrete sheet. getContext and onGetLayoutInflater hand out wrapped
 * contexts tied to this fragment.
 */
package com.branotra.sm.ui.checkout.timeselection.giftedhours;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_GiftedHoursCouponDetailBottomSheet<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Created lazily by ensureContextWrapper and then kept; getContext returns it.
     */
    public LayoutInflaterContext componentContextWrapper;
    public boolean hasHostContext;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce so that a second onAttach call does not inject again.
     */
    public boolean injected = false;

    public Hilt_GiftedHoursCouponDetailBottomSheet(int i) {
        super(i);
        this.hasHostContext = false;
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new LayoutInflaterContext(super.getContext(), this);
            // hasHostContext takes the FragmentGetContextFix flag, read against the host context
            // at this moment.
            this.hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContextWrapper;
        // Passes when no wrapper exists yet or when the wrapper resolves to this same activity;
        // attaching to a different activity fails with this message.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            GiftedHoursCouponEntryPoint entryPoint = (GiftedHoursCouponEntryPoint) generatedComponent();
            // This cast means only GiftedHoursCouponDetailBottomSheet may extend this class; any
            // other subclass fails here with a ClassCastException.
            BaseBindingBottomSheetDialogFragment fragment = (GiftedHoursCouponDetailBottomSheet) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
