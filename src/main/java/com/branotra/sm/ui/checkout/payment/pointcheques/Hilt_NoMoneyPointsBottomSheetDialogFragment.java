/*
 * Base for the no money points bottom sheet that lazily creates a component manager, wraps the
 * fragment's context and inflater in LayoutInflaterContext, and injects three dependencies the
 * first time it attaches. Both onAttach overloads set up the wrapper context and then call
 * injectIfNeeded; the injected flag keeps the provider lookups to one run per instance. getContext
 * returns the wrapper, or null after the host context is cleared unless FragmentGetContextFix is
 * disabled.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_NoMoneyPointsBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Kept from the first initialization onward; onAttach(Activity) uses it to confirm the same
     * activity.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Taken from FragmentGetContextFix at first initialization; when true, getContext does not
     * fall back to null.
     */
    public boolean disableGetContextFix = false;
    /**
     * Stays true once set, so injection never runs twice.
     */
    public boolean injected = false;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_NoMoneyPointsBottomSheetDialogFragment(int contentLayoutId) {
        // The layout id passes unchanged to the base sheet.
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures a single manager even if generatedComponent() is first
        // called from two threads.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        // All callers share the manager stored above.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: with no host context and the flag false, the result is null; with the flag
        // true, the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is combined with this fragment by HiltViewModelFactories.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = this.componentContext;
        // Satisfied only on first attach, or when ComponentManager.findActivity maps the stored context to this
        // activity.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Setting up the context before injection matches the Context overload; a repeat attach
        // finds both steps already done.
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // No check of the earlier context is made in this overload.
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built only once; both values come from the unwrapped super.getContext().
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inherited inflater is cloned into a new LayoutInflaterContext for this fragment on
        // every call.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookups, so an exception here is not retried later.
            this.injected = true;
            NoMoneyPointsInjector injector = (NoMoneyPointsInjector) this.generatedComponent();
            // The cast checks the concrete sheet type, but the variable has the base type, so the
            // three fields are assigned through BaseBindingBottomSheetDialogFragment.
            BaseBindingBottomSheetDialogFragment fragment = (NoMoneyPointsBottomSheetDialogFragment) this;
            ScreenHost component = (ScreenHost) injector;
            AppDependencies singletonComponent = component.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = component.session.bottomSheetManagerProvider.get();
            // Unlike the other sheets in this package, no store parameters are assigned.
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
        }
    }
}
