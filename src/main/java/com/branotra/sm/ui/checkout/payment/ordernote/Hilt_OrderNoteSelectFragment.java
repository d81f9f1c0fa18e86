/*
 * Base for the order-note bottom sheet that handles dependency injection. On attach it wraps the
 * host context and then fills the OrderNoteSelectFragment subclass's analytics, bottom-sheet and
 * navigator fields from a lazily built ComponentManager. The wrapper is built once and is what
 * getContext returns; layout inflation gets its own wrapper over the inflater. Both onAttach
 * overloads follow the same order, wrap first and then inject, and the injected flag keeps
 * injection to a single run.
 */
package com.branotra.sm.ui.checkout.payment.ordernote;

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


public abstract class Hilt_OrderNoteSelectFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created on the first generatedComponent call under componentManagerLock; it is volatile so
     * the unlocked null check sees a fully published instance.
     */
    public volatile ComponentManager componentManager;
    public LayoutInflaterContext contextWrapper;
    /**
     * Set by initContextWrapper from FragmentGetContextFix; when true, getContext keeps returning
     * the wrapper even after the fragment's own base context is gone.
     */
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OrderNoteSelectFragment(int layoutRestId) {
        super(layoutRestId);
        disableGetContext = false;
    }

    @Override
    public final Object generatedComponent() {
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
        // With no base context, null is returned rather than a wrapper around null, unless the fix
        // flag was captured as true earlier.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same activity the cached wrapper belongs to; a
        // different activity throws, because the wrapper would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void injectFragment() {
        // The flag is set before dependencies are read, so a second onAttach call skips injection.
        if (!injected) {

            injected = true;
            // The component must also be a ScreenHost: its router supplies app-wide providers and
            // its session supplies the fragment navigator.
            OrderNoteComponent component = (OrderNoteComponent) generatedComponent();
            OrderNoteSelectFragment fragment = (OrderNoteSelectFragment) this;
            ScreenHost screenHost = (ScreenHost) component;

            AppDependencies appDependencies = screenHost.router;

            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = appDependencies.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper over the inflater, so they resolve dependencies
        // through this fragment.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void initContextWrapper() {

        // Runs only once; later calls keep the first wrapper, which is why onAttach checks that
        // the activity has not changed.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContext(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
