/*
 * Base for the coupon detail bottom sheet that wraps the fragment's context, lazily builds a
 * dependency component, and fills the subclass's fields from it on attach. Both onAttach overloads
 * create the wrapped context before injecting, so getContext returns the wrapper once a base
 * context exists. The component manager is created at most once through double-checked locking on
 * componentLock, and the volatile field makes the published instance visible to other threads. The
 * injected flag makes repeated attaches skip the field assignments.
 */
package com.branotra.sm.ui.campaigns.coupon;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_CouponDetailBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Takes its value from FragmentGetContextFix when the wrapper is first built; when true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean hasBaseContext = false;
    public LayoutInflaterContext hiltContext;
    public boolean injected = false;

    public Hilt_CouponDetailBottomSheetFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Before any attach, or once the base context is null with the flag off, this returns null
        // rather than wrapping a null context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            // Built only once; a later call reuses the existing wrapper even if the base context
            // has changed.
            this.hiltContext = new LayoutInflaterContext(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = this.hiltContext;
        // Fails when a wrapper already exists and was built for a different activity, so one
        // instance cannot reattach elsewhere.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    // Copies the component's bindings into the fragment, only on the first call.
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // The object from generatedComponent() must implement both CouponDetailEntryPoint and ScreenHost, or
            // these casts throw.
            CouponDetailEntryPoint entryPoint = (CouponDetailEntryPoint) generatedComponent();
            // Throws ClassCastException unless this instance is a CouponDetailBottomSheetFragment.
            CouponDetailBottomSheetFragment fragment = (CouponDetailBottomSheetFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            // App-wide providers come through router; the bottom sheet manager and the navigator
            // come from session instead.
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.deepLinkHandler = appDependencies.deepLinkDispatcherProvider.get();
            // Resolved from the component but not stored.
            MapTypeStore mapTypeStore = appDependencies.mapTypeStoreProvider.get();
            // Made by a factory method on the dependencies object rather than taken from a
            // provider.
            fragment.locationTracker = appDependencies.createLocationManager();
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this fragment uses a clone whose context wraps the original inflater
        // together with this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in and wrapped by the Hilt factory helper.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
