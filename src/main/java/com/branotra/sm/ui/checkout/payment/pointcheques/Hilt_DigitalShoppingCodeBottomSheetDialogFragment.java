/*
 * Base for the digital shopping code bottom sheet that builds a component manager when first
 * needed, wraps the fragment's context and layout inflater in LayoutInflaterContext, and fills the
 * sheet's dependencies on attach. Both onAttach overloads call initializeComponentContext and then
 * injectIfNeeded, so the wrapper context exists before injection reads the component.
 * generatedComponent creates the single ComponentManager lazily under componentManagerLock, and
 * injectIfNeeded uses it at most once per instance, guarded by the injected flag. getContext
 * returns the wrapper instead of the host context.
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

public abstract class Hilt_DigitalShoppingCodeBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once by initializeComponentContext and never cleared, so later attaches reuse it;
     * onAttach(Activity) compares it with the new activity.
     */
    public LayoutInflaterContext componentContext;
    /**
     * When true, getContext keeps returning the wrapper after the host context is gone; it is read
     * from FragmentGetContextFix on first initialization.
     */
    public boolean disableGetContextFix = false;
    /**
     * Set before the lookups run, so a repeated onAttach skips them.
     */
    public boolean injected = false;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * The layout resource id goes straight to the base sheet.
     */
    public Hilt_DigitalShoppingCodeBottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field and the second null check under the lock
        // ensure only one manager is created, even if several threads call generatedComponent() at once.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        // Every call delegates to the one manager instance built above.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // and with it true the wrapper built earlier is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels for this fragment go through HiltViewModelFactories, which receives the base
        // default factory along with this fragment.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = this.componentContext;
        // Passes only on the first attach, or when the stored context resolves through ComponentManager.findActivity to
        // this same activity.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Initialization comes before injection here and in the Context overload; on a repeat
        // attach both calls do nothing, because componentContext and injected are already set.
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload does no same-activity check.
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built only when none exists, from the host context at that moment; the fix flag is
            // read from the same context.
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater is cloned so that it inflates through a new LayoutInflaterContext
        // built from that inflater and this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookups, so if a lookup throws, later attaches do not
            // retry.
            this.injected = true;
            // These casts throw ClassCastException unless the component is a ScreenHost
            // implementing this injector and this object is the concrete sheet.
            DigitalShoppingCodeInjector injector = (DigitalShoppingCodeInjector) this.generatedComponent();
            DigitalShoppingCodeBottomSheetDialogFragment fragment = (DigitalShoppingCodeBottomSheetDialogFragment) this;
            ScreenHost component = (ScreenHost) injector;
            // Analytics comes from the app-wide dependencies reached through router; the sheet
            // holder, navigator and store parameters come from session.
            AppDependencies singletonComponent = component.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = component.session.bottomSheetManagerProvider.get();
            ActivityComponent activityComponent = component.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // createStoreParams is called directly rather than read from a provider, and its
            // result goes into companyLanguageHelper.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
        }
    }
}
