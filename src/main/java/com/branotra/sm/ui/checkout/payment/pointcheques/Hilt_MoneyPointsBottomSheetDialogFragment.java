/*
 * Base for the money points bottom sheet that lazily builds a component manager, wraps the
 * fragment's context and inflater in LayoutInflaterContext, and assigns four dependencies on
 * attach. Each onAttach overload sets up the wrapper context first and then calls injectIfNeeded,
 * which runs its lookups at most once per instance. getContext returns the wrapper, or null once
 * the host context is gone unless the FragmentGetContextFix flag keeps the wrapper.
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

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_MoneyPointsBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on first use and kept for the fragment's lifetime; a later onAttach(Activity) checks
     * it against the new activity.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext still
     * returns the wrapper with no host context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guards injectIfNeeded so that repeated attaches do not fetch the providers again.
     */
    public boolean injected = false;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_MoneyPointsBottomSheetDialogFragment(int contentLayoutId) {
        // The layout id is forwarded unchanged.
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read plus a recheck under the lock means concurrent first calls to generatedComponent()
        // still build exactly one manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        // Later calls skip the lock and delegate to the stored manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The wrapper is handed out only while a host context exists, or always when the fix is
        // disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactories.createFactory is given this fragment and the inherited default
        // factory.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = this.componentContext;
        // The condition holds only when no context exists yet or the stored one maps to this
        // activity through ComponentManager.findActivity.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The order matters: injection reads generatedComponent, so the wrapper context is set up
        // first.
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, no check of the previous context is made here.
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Both the wrapper and the flag come from super.getContext(), bypassing this class's
            // getContext override.
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps a fresh clone of the inherited inflater in a new LayoutInflaterContext
        // tied to this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Marked first, so a failing lookup is not repeated on a later attach.
            this.injected = true;
            // The component must implement MoneyPointsInjector and also be a ScreenHost, and this
            // must be a MoneyPointsBottomSheetDialogFragment, or these casts throw
            // ClassCastException.
            MoneyPointsInjector injector = (MoneyPointsInjector) this.generatedComponent();
            MoneyPointsBottomSheetDialogFragment fragment = (MoneyPointsBottomSheetDialogFragment) this;
            ScreenHost component = (ScreenHost) injector;
            AppDependencies singletonComponent = component.router;
            // Only the analytics tracker comes from router; the rest come from session.
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = component.session.bottomSheetManagerProvider.get();
            ActivityComponent activityComponent = component.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // The store parameters are built by an ActivityComponent method, not taken from a
            // provider.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
        }
    }
}
