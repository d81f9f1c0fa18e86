/*
 * Connects the NPS bottom sheet to its dependency component and gives it a wrapped Context and
 * LayoutInflater. On attach, initComponentContext builds one LayoutInflaterContext over the host
 * context. inject() then gets the component from generatedComponent(), which builds a
 * ComponentManager lazily under a lock, and copies four objects from the ScreenHost router and
 * session providers into the NpsBottomSheetDialogFragment subclass. getContext() hands out that
 * wrapper in place of the raw host context. Because inject() casts this, every instance must be an
 * NpsBottomSheetDialogFragment.
 */
package com.branotra.sm.ui.nps;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_NpsBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initComponentContext and then reused, so repeated getContext calls return the
     * same wrapper.
     */
    public LayoutInflaterContext componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext still
     * returns the wrapper after the host context has gone null.
     */
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_NpsBottomSheetDialogFragment(int i) {
        super(i);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Unlike componentContext, a new LayoutInflaterContext is made on every inflater request.
        return cloneInContext.cloneInContext(new LayoutInflaterContext(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // If a wrapper already exists, the activity it resolves to must be this same activity;
        // attaching to a different one fails the check with this message.
        dagger.hilt.internal.Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the fields are assigned, so the body runs at most once per
            // instance even though both onAttach overloads call it, and it is not retried if a
            // provider throws.
            this.injected = true;
            NpsBottomSheetComponent npsBottomSheetComponent = (NpsBottomSheetComponent) generatedComponent();
            NpsBottomSheetDialogFragment npsBottomSheetDialogFragment = (NpsBottomSheetDialogFragment) this;
            ScreenHost screenHost = (ScreenHost) npsBottomSheetComponent;
            npsBottomSheetDialogFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            npsBottomSheetDialogFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            npsBottomSheetDialogFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            npsBottomSheetDialogFragment.companyStore = screenHost.router.companyStoreProvider.get();
        }
    }
}
