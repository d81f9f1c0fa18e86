/*
 * Sets up injection for WebViewBottomSheetFragment. On either attach path it first wraps the base
 * context in a LayoutInflaterContext tied to this fragment, then fills the analytics tracker,
 * bottom-sheet manager and fragment navigator from the screen component. A null check or a flag
 * guards each step, so repeat attaches do nothing more. getContext, the layout inflater and the
 * ViewModel factory all go through the wrapper or Hilt.
 */
package com.branotra.sm.ui.common;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import app.checkout.slots.DecorationMarker;

import dagger.hilt.internal.Preconditions;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_WebViewBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public LayoutInflaterContext contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after super.getContext has become null.
     */
    public boolean contextInjected;
    public final Object componentManagerLock;
    public volatile ComponentManager componentManager;
    public boolean fieldsInjected;

    public Hilt_WebViewBottomSheetFragment(int layoutResId) {
        super(layoutResId);
        contextInjected = false;
        componentManagerLock = new Object();
        fieldsInjected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first read skip the lock
        // once the manager is set, and the second check inside the lock stops two threads from
        // each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null) {
            if (!contextInjected) {
                return null;
            }
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper built on the first attach is kept, so attaching to a different activity
        // fails this check instead of silently reusing a wrapper around the old one.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflaterContext wrapper = new LayoutInflaterContext(inflater, this);
        // Views inflated through the clone get the wrapper as their context, which links them to
        // this fragment.
        return inflater.cloneInContext(wrapper);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContext(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        // The flag is set first, so a second attach does not fetch the providers again; the casts
        // require this to be a WebViewBottomSheetFragment and the component a ScreenHost.
        if (!fieldsInjected) {
            fieldsInjected = true;
            DecorationMarker ann = (DecorationMarker) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (WebViewBottomSheetFragment) this;
            ScreenHost host = (ScreenHost) ann;
            AppDependencies router = host.router;
            fragment.analyticsWorker = router.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = host.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = host.session.fragmentNavigatorProvider.get();
        }
    }
}
