/*
 * Prepares the attribute detail bottom sheet for dependency injection. It wraps the fragment's
 * context so lookups go through the generated component, and builds that component lazily, once.
 * It also fills the sheet's analytics, bottom sheet and navigation fields on attach. Both onAttach
 * overloads reach the same inject method, and a flag keeps the fields from being set more than
 * once per instance.
 */
package com.branotra.sm.ui.productdetail;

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
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_AttributeDetailBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public LayoutInflaterContext componentContext;

    public boolean contextReady = false;
    /**
     * volatile so the unlocked read in generatedComponent sees a fully built ComponentManager from
     * any thread.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AttributeDetailBottomSheetDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // contextReady becomes true when FragmentGetContextFix is disabled, which makes
            // getContext keep returning the wrapper even after the host context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: callers that find the manager set skip the lock, and two
            // threads racing on first use still create only one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach super.getContext() is null. With contextReady false, null is
        // returned rather than a wrapper around no context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentContext;
        // Throws when this instance was already wrapped for a different activity, for example a
        // fragment kept across recreation and attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectAttributeDetailFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectAttributeDetailFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters cloned with this wrapper give every view inflated for the sheet the same
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectAttributeDetailFields() {
        // The flag makes a second call a no-op, for example when both onAttach overloads run for
        // one attach.
        if (!injected) {
            injected = true;
            // The component from generatedComponent() must also be a ScreenHost, or the cast below fails.
            ProductDetailComponent component = (ProductDetailComponent) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (AttributeDetailBottomSheetDialogFragment) this;
            ScreenHost screenHost = (ScreenHost) component;
            AppDependencies dependencies = screenHost.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
